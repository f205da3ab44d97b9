/*
 * Tests alienShip through full ticks of an emulated canvas and also on its own. The game tests
 * steer chance with phone.chance, set state by writing fields directly, and check how the canvas
 * reacts in score, lives, explosion, level and end message. The last two tests call updateAlien
 * and removeAlien directly to pin down the return codes, which result wins, and the close-up.
 */
package mirotro;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class aliensTest {
	
	@Test(timeout = 20000)
	public void aliensEnterMoveFireAndAreShotDown() {
		spriteControlClass game = phone.game();
		alienShip aliens = game.alienShip1;
		// chance(0) makes every nextInt return 0: image 0, y at top, and the alien fires at once.
		aliens.random = phone.chance(0);  //each alien fires every tick
		// at addInterval, the increment in the next tick passes the limit, so an alien enters.
		aliens.lastTimeAdded = aliens.addInterval;
		phone.tick(game, 1);
		assertEquals(1, aliens.getNumberOfShips());
		// it enters at x 176 and steps once in the same tick.
		assertEquals(175, aliens.getPositionX()[0]);
		assertTrue(aliens.AlienShoot1[0].getIsThereShots());
		// chance(1000) makes nextInt(n) return n - 1, so the firing test for 0 never passes.
		aliens.random = phone.chance(1000);
		phone.tick(game, 1);
		assertEquals(174, aliens.getPositionX()[0]);
		//in the alien's row, closer in
		playerTest.press(game, Canvas.KEY_NUM2, 30);
		playerTest.press(game, Canvas.KEY_NUM6, 30);
		playerTest.press(game, Canvas.KEY_NUM5, 1);
		// at most 30 ticks, stopping as soon as the alien is gone.
		for (int x = 0; x < 30 && aliens.getNumberOfShips() > 0; x++) {
			phone.tick(game, 1);
		}
		assertEquals(0, aliens.getNumberOfShips());
		assertEquals(0, game.PlayerShoot1.getNumberOfShoots());
		// shooting down one alien scores 100.
		assertEquals(100, game.LevelControl1.currentScore);
		assertTrue(game.isThereExplosion);
		assertEquals(26, aliens.getExplosionPositions()[1]);
	}
	
	@Test(timeout = 20000)
	public void aHitCostsALifeClearsTheAliensAndTheLastEndsTheGame() {
		spriteControlClass game = phone.game();
		// the second of three hand-placed aliens sits on the ship, and the hit clears every place.
		phone.tick(game, 1);
		phone.alienAt(game.alienShip1, 100, 30);
		phone.alienAt(game.alienShip1, 120, 60);
		phone.alienOnShip(game);
		phone.alienAt(game.alienShip1, 140, 150);
		phone.tick(game, 1);
		assertEquals(2, game.playerLife);
		assertEquals(0, game.alienShip1.getNumberOfShips());
		assertTrue(game.isThereExplosion);
		// the explosion is at the ship's top-left, its start place 5, 88.
		assertArrayEquals(new int[] {5, 88}, game.alienShip1.getExplosionPositions());
		//the ship blinks and no alien comes meanwhile
		assertTrue(game.flickerImage > 0);
		phone.paint(game);
		assertEquals(0, game.alienShip1.lastTimeAdded);
		// with one life left, the next hit ends the game, and the paint after the tick shows the
		// message.
		game.playerLife = 1;
		phone.alienOnShip(game);
		phone.tick(game, 1);
		phone.paint(game);
		assertEquals("Game over", game.LevelControl1.outputMessage);
		assertFalse(game.running);
	}
	
	@Test(timeout = 20000)
	public void theBossThenLevelsThreeAndFourThenTheEnd() {
		spriteControlClass game = phone.game();
		alienShip aliens = game.alienShip1;
		// the level position is moved forward so the boss level starts within two ticks.
		game.LevelControl1.levelPosition = 40;
		phone.tick(game, 2);
		assertTrue(aliens.isThereBoss);
		assertEquals(3, aliens.getImageToUse(0));
		assertEquals(10, aliens.bossLifes);
		int y = aliens.getPositionY()[0];
		// chance(0) for a single tick makes the boss fire once.
		aliens.random = phone.chance(0);
		phone.tick(game, 1);
		assertTrue(aliens.BossShoot1.isThereBossShots);
		aliens.random = phone.chance(1000);
		assertTrue(aliens.getPositionY()[0] != y);
		//a hit takes one life
		playerShip ship = game.PlayerShip1;
		// the boss, 24 high from ship y - 10, covers the shot's row at ship y + 5; the shot from
		// the nose at 21 reaches the boss's left edge at 30 within four ticks.
		aliens.positionX[0] = 30;
		aliens.positionY[0] = ship.getPositionY() - 10;
		playerTest.press(game, Canvas.KEY_NUM5, 1);
		phone.tick(game, 4);
		assertEquals(9, aliens.bossLifes);
		assertEquals(100, game.LevelControl1.currentScore);
		//a hit on the ship takes the boss away, and it comes back
		aliens.positionX[0] = ship.getPositionX();
		phone.tick(game, 1);
		assertEquals(2, game.playerLife);
		phone.tick(game, 1);
		assertEquals(1, aliens.getNumberOfShips());
		assertEquals(9, aliens.bossLifes);
		//the last life
		aliens.bossLifes = 1;
		aliens.positionX[0] = 30;
		aliens.positionY[0] = ship.getPositionY() - 10;
		playerTest.press(game, Canvas.KEY_NUM5, 1);
		phone.tick(game, 4);
		assertEquals(0, aliens.getNumberOfShips());
		assertEquals(600, game.LevelControl1.currentScore);
		phone.tick(game, 1);
		assertFalse(aliens.isThereBoss);
		assertEquals(3, game.LevelControl1.levelType);
		//level 3: meteors where the aliens are
		aliens.lastTimeAdded = aliens.addInterval;
		phone.tick(game, 1);
		assertEquals(0xa08060, phone.colour(phone.paint(game), aliens.getPositionX()[0], aliens.getPositionY()[0]));
		game.LevelControl1.levelPosition = 11000;
		phone.tick(game, 1);
		assertEquals(4, game.LevelControl1.levelType);
		game.LevelControl1.levelPosition = 13000;
		phone.tick(game, 1);
		phone.paint(game);
		// the end message carries the final score.
		assertEquals("Congratulations.600", game.LevelControl1.outputMessage);
		assertFalse(game.running);
	}
	
	@Test
	public void updateAlienReturnCodesAndWhichWins() {
		// a bare alienShip sized like the emulator screen: 176 square, top 26, alien 14 by 12,
		// shot 6 by 2.
		alienShip aliens = new alienShip();
		aliens.random = phone.chance(1000);
		aliens.setSizes(176, 176, 26, 14, 12, 6, 2);
		int[] ship = {50, 50, 66, 60};
		int[] pickUp = {60, 50, 68, 58};
		int[][] shots = new int[9][4];
		// shots 0 and 1 are passed, but only shot 1 has a box; shot 0's box of zeros touches
		// nothing here.
		shots[1] = new int[] {100, 100, 106, 102};
		phone.alienAt(aliens, 50, 50);
		// this alien steps to x 100 before the tests, so its box 100 to 114 by 95 to 107 holds the
		// shot at 100 to 106 by 100 to 102.
		phone.alienAt(aliens, 101, 95);
		// the alien at 50, 50 also covers the ship, but shots come first.
		assertEquals(1, aliens.updateAlien(ship, shots, 2, pickUp));  //a shot before the ship
		assertArrayEquals(new int[] {100, 95}, aliens.getExplosionPositions());
		assertEquals(1, aliens.getNumberOfShips());
		assertEquals(9, aliens.updateAlien(ship, shots, 2, pickUp));  //the ship before the pickup
		// moved away, the alien no longer covers the ship, and its shot, moved 2 px to 51, 53,
		// falls inside the ship's box; it is cleared again before the next call.
		aliens.positionX[0] = 150;
		aliens.AlienShoot1[0].addShot(53, 53);
		assertEquals(9, aliens.updateAlien(ship, shots, 2, pickUp));  //an alien's shot
		aliens.AlienShoot1[0].clear();
		// with no alien or shot on the ship, the pickup box 60 to 68 overlaps the ship's 50 to 66.
		assertEquals(10, aliens.updateAlien(ship, shots, 2, pickUp));
		assertEquals(-1, aliens.updateAlien(ship, shots, 2, new int[4]));
		//held at 0, lastTimeAdded brings no alien
		for (int x = 0; x < 100; x++) {
			aliens.lastTimeAdded = 0;
			aliens.updateAlien(ship, shots, 0, pickUp);
		}
		assertEquals(1, aliens.getNumberOfShips());
	}
	
	@Test
	public void removeAlienClosesUpWithTheShots() {
		alienShip aliens = new alienShip();
		// aliens are placed by hand; each place already has its alienShoot from the constructor.
		phone.alienAt(aliens, 10, 1);
		phone.alienAt(aliens, 20, 2);
		phone.alienAt(aliens, 30, 3);
		alienShoot second = aliens.AlienShoot1[1];
		aliens.AlienShoot1[0].addShot(5, 5);
		// the others shift down, and place 0's alienShoot, now cleared, is parked at place 2.
		aliens.removeAlien(0);
		assertEquals(2, aliens.getNumberOfShips());
		assertArrayEquals(new int[] {20, 30, 0, 0, 0}, aliens.getPositionX());
		assertArrayEquals(new int[] {2, 3, 0, 0, 0}, aliens.getPositionY());
		assertSame(second, aliens.AlienShoot1[0]);
		assertFalse(aliens.AlienShoot1[2].getIsThereShots());
	}
}
