/*
 * Tests the ship and its shots through the canvas's key handling and ticks, then playerShoot on
 * its own. press sends a press and a release for each step, so each step acts once. Held keys are
 * tested with paints between the press and the release.
 */
package mirotro;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class playerTest {
	
	static void press(spriteControlClass game, int key, int times) {
		for (int x = 0; x < times; x++) {
			game.keyPressed(key);
			game.keyReleased(key);
		}
	}
	
	@Test(timeout = 20000)
	public void keysMoveTheShipInsideThePlayfield() {
		spriteControlClass game = phone.game();
		phone.tick(game, 1);
		playerShip ship = game.PlayerShip1;
		assertEquals(88, ship.getPositionY());  //the start place, mid height
		press(game, Canvas.KEY_NUM6, 1);
		// one press of 6 moves the ship 3 px, from 5 to 8.
		assertEquals(8, ship.getPositionX());
		//a held key moves the ship each frame until it is released
		game.keyPressed(Canvas.KEY_NUM8);
		phone.paint(game);
		phone.paint(game);
		game.keyReleased(Canvas.KEY_NUM8);
		phone.paint(game);
		assertEquals(97, ship.getPositionY());
		// 60 presses of 3 px more than cover the room, so each run ends on a clamp: y 26, x 0, x
		// 160, y 166.
		press(game, Canvas.KEY_NUM2, 60);
		assertEquals(26, ship.getPositionY());  //below the status box
		press(game, Canvas.KEY_NUM4, 60);
		assertEquals(0, ship.getPositionX());
		press(game, Canvas.KEY_NUM6, 60);
		assertEquals(176 - 16, ship.getPositionX());
		press(game, Canvas.KEY_NUM8, 60);
		assertEquals(176 - 10, ship.getPositionY());
		//the floor of the boss level pushes it up
		game.LevelControl1.levelType = 2;
		phone.tick(game, 1);
		assertEquals(176 - 30 - 10, ship.getPositionY());
	}
	
	@Test(timeout = 20000)
	public void keyFiveFiresFromTheNoseAndNineAtMostFly() {
		spriteControlClass game = phone.game();
		phone.tick(game, 1);
		// a 5 held across a paint still fires only once.
		game.keyPressed(Canvas.KEY_NUM5);
		phone.paint(game);  //a held 5 does not fire again
		game.keyReleased(Canvas.KEY_NUM5);
		playerShoot shots = game.PlayerShoot1;
		assertEquals(1, shots.getNumberOfShoots());
		assertEquals(5 + 16, shots.getPositionX()[0]);
		assertEquals(88 + 5, shots.getPositionY()[0]);
		phone.tick(game, 1);
		assertEquals(5 + 16 + 3, shots.getPositionX()[0]);
		// from 24, another 51 ticks of 3 px reach 177, which is past 176, so the shot is dropped.
		phone.tick(game, 51);
		assertEquals(0, shots.getNumberOfShoots());  //past the edge
		// 12 presses against 9 slots; the last three shots are dropped.
		press(game, Canvas.KEY_NUM5, 12);
		assertEquals(9, shots.getNumberOfShoots());
		phone.tick(game, 1);
		assertEquals(5 + 16 + 3, shots.getPositionX()[8]);
	}
	
	@Test(timeout = 20000)
	public void powerUpsChangeTheShots() {
		spriteControlClass game = phone.game();
		phone.tick(game, 1);
		playerShoot shots = game.PlayerShoot1;
		shots.setFastFire();
		shots.setTripleFire();
		press(game, Canvas.KEY_NUM5, 1);
		// one press adds three shots: plain, rising and falling.
		assertArrayEquals(new int[] {0, 2, 3}, new int[] {shots.getShootTypes()[0], shots.getShootTypes()[1], shots.getShootTypes()[2]});
		phone.tick(game, 1);
		assertEquals(5 + 16 + 6, shots.getPositionX()[0]);
		assertEquals(88 + 5 - 1, shots.getPositionY()[1]);
		assertEquals(88 + 5 + 1, shots.getPositionY()[2]);
		//the missile clears every alien when it reaches mid-screen
		shots.addMissle();
		phone.alienAt(game.alienShip1, 150, 40);
		phone.alienAt(game.alienShip1, 150, 120);
		// key 3 launches the missile; at 6 px a tick from x 21 it is at 87 after 11 ticks, short
		// of 88, and reaches 93 on the 12th.
		press(game, Canvas.KEY_NUM3, 1);
		assertFalse(shots.isThereMissile);
		phone.tick(game, 11);
		assertEquals(2, game.alienShip1.getNumberOfShips());
		phone.tick(game, 1);
		assertEquals(0, game.alienShip1.getNumberOfShips());
		assertTrue(game.isThereExplosion);
		// the explosion is shown at 88, 88, the middle of the 176 square screen.
		assertArrayEquals(new int[] {88, 88}, game.alienShip1.getExplosionPositions());
	}
	
	@Test(timeout = 20000)
	public void aHitSendsTheShipBackAndDropsThePowerUps() {
		spriteControlClass game = phone.game();
		phone.tick(game, 1);
		// the ship is moved off its start place and given power-ups, so the hit can be seen to
		// undo them.
		press(game, Canvas.KEY_NUM6, 10);
		game.PlayerShoot1.setTripleFire();
		game.PlayerShoot1.addMissle();
		phone.alienOnShip(game);
		phone.tick(game, 1);
		assertEquals(5, game.PlayerShip1.getPositionX());
		assertEquals(88, game.PlayerShip1.getPositionY());
		assertFalse(game.PlayerShoot1.isThereMissile);
		assertFalse(game.PlayerShoot1.tripleFire);
		assertEquals(2, game.playerLife);
	}
	
	@Test
	public void shotRules() {
		playerShoot shots = new playerShoot();
		// on width 100 the missile ends at 50.
		shots.setScreenWidth(100);
		// no missile is held, so nothing is added.
		shots.Shoot(10, 1, 1);
		assertEquals(0, shots.getNumberOfShoots());  //no missile held
		shots.Shoot(10, 1, 0);
		shots.Shoot(20, 2, 0);
		shots.Shoot(30, 3, 0);
		// removing place 0 keeps the order of the rest.
		shots.removeShoot(0);
		assertArrayEquals(new int[] {20, 30}, new int[] {shots.getPositionX()[0], shots.getPositionX()[1]});
		assertEquals(3, shots.getPositionY()[1]);
		//the missile's tick comes once, at mid-screen
		shots.addMissle();
		// the missile at 44 moves to 47 and returns 0, then to 50 and returns 1; the two plain
		// shots, now at 26 and 36, stay.
		shots.Shoot(44, 0, 1);
		assertEquals(0, shots.updateShoot());
		assertEquals(1, shots.updateShoot());
		assertEquals(2, shots.getNumberOfShoots());
		// with the missile gone, later updates return 0.
		assertEquals(0, shots.updateShoot());
	}
}
