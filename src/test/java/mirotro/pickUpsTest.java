/*
 * Tests the pickup in a running game and on its own: where it appears, how it drifts and leaves,
 * and what each option gives when the ship flies into it. take puts the pickup on the ship's
 * top-left and runs one tick, so the canvas collects it.
 */
package mirotro;

import static org.junit.Assert.*;

import org.junit.Test;

public class pickUpsTest {
	
	@Test(timeout = 20000)
	public void aPickUpAppearsAtAnAlienAndDriftsAway() {
		spriteControlClass game = phone.game();
		pickUps pickUp = game.PickUps1;
		phone.tick(game, 1);
		// under chance(0) the roll picks place 0 and passes; the alien has already stepped to 99
		// when the pickup, 8 by 8, appears.
		phone.alienAt(game.alienShip1, 100, 60);
		pickUp.random = phone.chance(0);
		phone.tick(game, 1);
		pickUp.random = phone.chance(1000);
		assertArrayEquals(new int[] {99, 60, 107, 68}, pickUp.getPositions());
		// after two more ticks the pickup has moved one step up and left.
		phone.tick(game, 2);
		assertArrayEquals(new int[] {98, 59, 106, 67}, pickUp.getPositions());
		assertEquals(0x0080ff, phone.colour(phone.paint(game), 98, 59));  //pickup.png
		// with the boss flag set, the pickup's colour is not painted at that spot.
		game.alienShip1.isThereBoss = true;
		assertTrue(0x0080ff != phone.colour(phone.paint(game), 98, 59));
		game.alienShip1.isThereBoss = false;
		pickUp.positionY = 0;
		phone.tick(game, 3);
		assertFalse(pickUp.getIsTherePickUps());
	}
	
	static void take(spriteControlClass game, int option) {
		game.PickUps1.isTherePickUp = true;
		game.PickUps1.positionX = game.PlayerShip1.getPositionX();
		game.PickUps1.positionY = game.PlayerShip1.getPositionY();
		game.PickUps1.option = option;
		phone.tick(game, 1);
		assertFalse(game.PickUps1.isTherePickUp);
	}
	
	@Test(timeout = 20000)
	public void takingAPickUpGivesItsPowerUp() {
		spriteControlClass game = phone.game();
		phone.tick(game, 1);
		take(game, 0);
		// option 0 gives fast fire, a speed of 6.
		assertEquals(6, game.PlayerShoot1.speed);
		take(game, 0);
		take(game, 0);
		assertEquals(3, game.playerLife);
		take(game, 0);
		assertEquals(4, game.playerLife);  //every fourth
		// a fresh playerShoot, so option 1 can be seen setting fast fire on its own.
		game.PlayerShoot1 = new playerShoot();
		take(game, 1);
		assertEquals(6, game.PlayerShoot1.speed);
		take(game, 2);
		assertTrue(game.PlayerShoot1.tripleFire);
		take(game, 3);
		assertTrue(game.PlayerShoot1.isThereMissile);
	}
	
	@Test
	public void oneAtATimeAndRemoveGivesItsOption() {
		pickUps pickUp = new pickUps();
		pickUp.random = phone.chance(0);
		pickUp.setSizes(176, 176, 8, 8);
		// chance(0) always picks place 0, and an x of 0 counts as an empty place.
		int[] alienX = {0, 0, 0, 0, 0};
		int[] alienY = {60, 0, 0, 0, 0};
		pickUp.update(alienX, alienY);
		assertEquals(0, pickUp.getNumberOfPickUps());  //no alien there
		alienX[0] = 100;
		// the pickup appears at x 100; the next update only counts a tick, so moving the alien to
		// 50 leaves the pickup where it is.
		pickUp.update(alienX, alienY);
		alienX[0] = 50;
		pickUp.update(alienX, alienY);
		assertEquals(1, pickUp.getNumberOfPickUps());
		assertEquals(100, pickUp.getPositions()[0]);
		// set by hand, as chance(0) gave option 0.
		pickUp.option = 3;
		assertEquals(3, pickUp.remove());
		assertFalse(pickUp.getIsTherePickUps());
		assertEquals(0, pickUp.getNumberOfPickUps());
	}
}
