/*
 * drives the midlet from its splash screen into play. the first test checks that the splash canvas
 * is shown with its music playing and the game loop not yet running. the second test presses
 * start, then checks the first level, the ship's drawing, three lives, a zero score and a level
 * position that keeps moving.
 */
package mirotro;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

//the splash comes first, as on the phone
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class startTest {
	
	@Test(timeout = 20000)
	public void splashShowsWithImagesAndMusic() {
		mainMidlet midlet = phone.midlet();
		assertSame(midlet.game, Display.getDisplay(midlet).getCurrent());
		assertEquals(Player.STARTED, midlet.game.player.getState());
		Image screen = phone.paint(midlet.game);
		assertEquals(0x202080, phone.colour(screen, 5, 5));  //splash.png
		assertFalse(midlet.game.running);
	}
	
	@Test(timeout = 20000)
	public void startEndsTheSplashAndTheGameRuns() throws Exception {
		mainMidlet midlet = phone.midlet();
		spriteControlClass game = midlet.game;
		midlet.commandAction(midlet.startCommand, game);
		// the started game updates its state on its own, so the test waits before reading it.
		Thread.sleep(100);
		assertTrue(game.running);
		assertEquals(0, game.LevelControl1.levelType);
		assertTrue(game.textCounter > 1);  //"Are you Ready?" drawn
		Image screen = phone.paint(game);
		assertEquals(0x00c000, phone.colour(screen, game.shipPositionX + 1, game.shipPositionY + 1));  //ship.png
		assertEquals(3, game.playerLife);
		assertEquals(0, game.LevelControl1.currentScore);
		int position = game.LevelControl1.levelPosition;
		// after a further wait the level position must have grown, which shows the game keeps
		// ticking.
		Thread.sleep(200);
		assertTrue(game.LevelControl1.levelPosition > position);
	}
}
