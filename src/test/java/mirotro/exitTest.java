/*
 * Runs the real MIDlet in the emulator. After Start and one frame, pausing must freeze
 * levelPosition, and resuming must move it on again with the lives unchanged. Exit must then stop
 * the loop and end the MIDlet.
 */
package mirotro;

import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class exitTest {
	
	@Test(timeout = 20000)
	public void pauseAndResumeCarryTheGameOnAndExitEndsIt() throws Exception {
		mainMidlet midlet = phone.midlet();
		spriteControlClass game = midlet.game;
		midlet.commandAction(midlet.startCommand, game);
		phone.paint(game);
		midlet.pauseApp();
		// the first sleep lets a tick already under way finish before the position is read.
		Thread.sleep(100);
		int position = game.LevelControl1.levelPosition;
		Thread.sleep(100);
		assertEquals(position, game.LevelControl1.levelPosition);
		midlet.startApp();
		Thread.sleep(200);
		assertTrue(game.LevelControl1.levelPosition > position);
		assertEquals(3, game.playerLife);
		midlet.commandAction(midlet.exitCommand, game);
		assertFalse(game.running);
		assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
	}
}
