/*
 * checks the high-score list three ways: through the midlet's scores command, through a game over
 * in a running game, and by saving and loading directly. each test clears the stored scores first,
 * so nothing is left over from an earlier test.
 */
package mirotro;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;

import org.junit.Test;

public class scoresTest {
	
	@Test(timeout = 20000)
	public void scoresShowTheSeeds() {
		mainMidlet midlet = phone.midlet();
		phone.clearScores();
		midlet.game.LevelControl1 = new levelControl();
		midlet.commandAction(midlet.scoresCommand, midlet.game);
		Alert alert = (Alert) Display.getDisplay(midlet).getCurrent();
		// with storage cleared, a new levelControl supplies these seeded scores, listed best first
		// with one per line.
		assertEquals("1. 7\n2. 4\n3. 3\n4. 3\n5. 1\n", alert.getString());
	}
	
	@Test(timeout = 20000)
	public void scoreAtGameOverIsStoredAndKeptForTheNextRun() {
		phone.clearScores();
		spriteControlClass game = phone.game();
		phone.tick(game, 1);
		game.LevelControl1.setCurrentScore(300);
		game.playerLife = 1;
		phone.alienOnShip(game);
		// with one life left and an alien on the ship, this tick ends the game and stores the 300
		// score.
		phone.tick(game, 1);
		assertEquals("Game over", game.LevelControl1.outputMessage);
		//a new run seeds the list again
		assertArrayEquals(new int[] {300, 7, 7, 4, 4}, new levelControl().getHighScores());
	}
	
	@Test(timeout = 20000)
	public void scoresKeepTheirOrderAndFewerThanFiveLeaveZeros() {
		phone.midlet();
		phone.clearScores();
		functions storage = new functions();
		storage.saveToStorage(5);
		storage.saveToStorage(9);
		storage.saveToStorage(7);
		assertArrayEquals(new int[] {9, 7, 5, 0, 0}, storage.loadFromStorage());
	}
}
