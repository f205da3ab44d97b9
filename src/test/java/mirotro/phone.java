/*
 * Lets tests drive the game without its own timing. game builds a fresh canvas for each test and
 * swaps in a ticker, so run returns after a set number of ticks. It also fixes chance, so nothing
 * random happens unless a test asks. tick runs the loop on the test's own thread, and paint
 * renders into an off-screen image whose pixels colour reads.
 */
package mirotro;

import java.util.Random;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/*
 * test helper: starts mainMidlet once in MicroEmulator's Headless phone,
 *where Display, images and RMS work, and drives a canvas as the phone would.
 */
class phone {
	
	//the running mainMidlet, started as the README starts it
	static mainMidlet midlet() {
		// the current MIDlet is null only before the first start, so later calls reuse the running
		// one; the record store is kept in memory.
		if (MIDletBridge.getCurrentMIDlet() == null) {
			Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "mirotro.mainMidlet"});
			mainMidlet midlet = (mainMidlet) MIDletBridge.getCurrentMIDlet();
			//startApp runs on the phone's own thread, which then paints the splash
			while (midlet.game.ScreenRight == 0) {
				Thread.yield();
			}
		}
		return (mainMidlet) MIDletBridge.getCurrentMIDlet();
	}
	
	//a new canvas, created as mainMidlet creates it, past the splash and painted once;
	//chance never falls, so no alien fires and no pickup appears unless a test asks
	static spriteControlClass game() {
		spriteControlClass game = new spriteControlClass(Display.getDisplay(midlet()));
		game.displaySplash = false;
		// the ticker takes the place of the canvas's pickUps, so the loop can stop itself.
		game.PickUps1 = new ticker(game);
		game.PickUps1.random = chance(1000);
		game.alienShip1.random = chance(1000);
		paint(game);
		return game;
	}
	
	//a Random whose nextInt(n) is always value, or n - 1 where value is larger
	static Random chance(final int value) {
		return new Random() {
			public int nextInt(int n) {
				// chance(0).nextInt(80) is 0, so aliens fire every tick; chance(1000).nextInt(80)
				// is 79 and never fires, while nextInt(3) gives 2.
				return Math.min(value, n - 1);
			}
		};
	}
	
	//paints a frame on a screen of the phone's size
	static Image paint(spriteControlClass game) {
		// the same 176 by 176 size as the emulator's screen.
		Image screen = Image.createImage(176, 176);
		game.paint(screen.getGraphics());
		return screen;
	}
	
	//the colour at x, y
	static int colour(Image screen, int x, int y) {
		int[] rgb = new int[1];
		screen.getRGB(rgb, 0, 1, x, y, 1, 1);
		// the mask drops the alpha byte, leaving red, green and blue.
		return rgb[0] & 0xffffff;
	}
	
	//an alien of image 0 at x, y
	static void alienAt(alienShip aliens, int x, int y) {
		// writes the arrays directly instead of calling addShip, so there is no random y, no room
		// check and no box check.
		aliens.positionX[aliens.numberOfShips] = x;
		aliens.positionY[aliens.numberOfShips] = y;
		aliens.imageToUse[aliens.numberOfShips] = 0;
		aliens.numberOfShips++;
	}
	
	//an alien on the ship
	static void alienOnShip(spriteControlClass game) {
		alienAt(game.alienShip1, game.PlayerShip1.getPositionX(), game.PlayerShip1.getPositionY());
	}
	
	static void clearScores() {
		try {
			// with the store gone, the next load reads zeros; the exception thrown when none
			// exists is ignored.
			RecordStore.deleteRecordStore("mirotroScores");
		} catch (Exception e) {
			//there was none
		}
	}
	
	//runs the game loop tick by tick on this thread; the game runs on between ticks,
	//and the phone paints after each
	static void tick(spriteControlClass game, int ticks) {
		for (int x = 0; x < ticks; x++) {
			((ticker) game.PickUps1).left = 1;
			// running is set before run so the loop starts, and the ticker's count of 1 ends it
			// after one pass; it is set again afterwards so the game counts as running between
			// ticks.
			game.running = true;
			game.run();
			game.running = true;
			paint(game);
		}
	}
	
	//the canvas's pickUps, ending the game loop after a count of ticks
	static class ticker extends pickUps {
		spriteControlClass game;
		/**
		 * ticks still to run; at 0 the ticker clears running.
		 */
		int left;
		
		ticker(spriteControlClass game) {
			this.game = game;
		}
		
		//called near the end of each tick
		public void update(int[] alienX, int[] alienY) {
			super.update(alienX, alienY);
			left--;
			if (left == 0) {
				game.running = false;
			}
		}
	}
}
