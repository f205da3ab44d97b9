/*
 * Is the MIDlet entry point. The constructor builds one spriteControlClass canvas, hangs the three
 * commands on it and makes itself the listener. The phone's start, pause and destroy calls go to
 * the canvas's start and stop, and commandAction handles the commands.
 */
package mirotro;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

/*
 * starts the game.
 *it creates the game canvas and gives it the
 Start, Scores and Exit commands.
 */
public class mainMidlet extends MIDlet implements CommandListener {
	spriteControlClass game;
	Command startCommand = new Command("Start", Command.SCREEN, 1);
	Command scoresCommand = new Command("Scores", Command.SCREEN, 2);
	Command exitCommand = new Command("Exit", Command.EXIT, 3);
	
	//class constructor
	public mainMidlet() {
		// the canvas is built once here, so its state lasts through pause and resume.
		game = new spriteControlClass(Display.getDisplay(this));
		game.addCommand(startCommand);
		game.addCommand(scoresCommand);
		game.addCommand(exitCommand);
		game.setCommandListener(this);
	}
	
	//shows the splash screen and starts the music; after a pause the game carries on
	public void startApp() {
		game.start();
	}
	
	public void pauseApp() {
		game.stop();
	}
	
	public void destroyApp(boolean unconditional) {
		game.stop();
	}
	
	public void commandAction(Command c, Displayable d) {
		//Start is the only way out of the splash screen
		if (c == startCommand) {
			// the splash flag is cleared and Start is taken off the canvas, so it can be chosen
			// only once.
			game.displaySplash = false;
			game.removeCommand(startCommand);
			game.start();
		}
		if (c == scoresCommand) {
			// one line per stored score, as the place, a dot, then the score; the alert stays
			// until dismissed and then shows the canvas again.
			int[] scores = game.LevelControl1.getHighScores();
			String text = "";
			for (int x = 0; x < scores.length; x++) {
				text = text + (x + 1) + ". " + scores[x] + "\n";
			}
			Alert alert = new Alert("High Scores", text, null, AlertType.INFO);
			alert.setTimeout(Alert.FOREVER);
			Display.getDisplay(this).setCurrent(alert, game);
		}
		if (c == exitCommand) {
			// the canvas is stopped first, as notifyDestroyed ends the MIDlet without the phone
			// calling destroyApp.
			game.stop();
			notifyDestroyed();
		}
	}
}
