/*
 * Keeps the top-left of the player's ship inside the playfield. setScreenSize sets the bounds,
 * moveShip steps the ship by step pixels for each key call, and keepInside clamps it after every
 * change. The ship's size is fixed in the fields here, not read from the image.
 */
package mirotro;

import javax.microedition.lcdui.Canvas;

/*
 * the player's ship.
 *it moves the ship with the number keys and keeps it
 inside the playfield, below the 25 px status box.
 */
public class playerShip {
	int positionX = 0;
	int positionY = 0;
	int screenWidth = 0;
	int screenHeight = 0;
	int shipWidth = 16;  //size of ship.png
	int shipHeight = 10;
	int screenTop = 26;  //first row below the status box
	int step = 3;  //pixels moved each call
	
	//sets the playfield; the ship is placed the first time it is known
	//and kept inside when the floor rises
	public void setScreenSize(int width, int height) {
		// screenHeight 0 means no size has been set yet, so only the first call places the ship;
		// later calls only clamp it, so when the height drops from 176 to 146 a ship at y 166
		// moves up to 136.
		boolean firstSize = (screenHeight == 0);
		screenWidth = width;
		screenHeight = height;
		if (firstSize == true) {
			removeShip();
		}
		keepInside();
	}
	
	//2 up, 8 down, 4 left, 6 right
	public void moveShip(int keyCode) {
		// any other key leaves the place as it is, though keepInside still runs.
		if (keyCode == Canvas.KEY_NUM2) {
			positionY = positionY - step;
		}
		if (keyCode == Canvas.KEY_NUM8) {
			positionY = positionY + step;
		}
		if (keyCode == Canvas.KEY_NUM4) {
			positionX = positionX - step;
		}
		if (keyCode == Canvas.KEY_NUM6) {
			positionX = positionX + step;
		}
		keepInside();
	}
	
	void keepInside() {
		// on a 176 by 176 screen, x stays in 0 to 160 and y in 26 to 166; when the room is smaller
		// than the ship, the Math.max bound wins.
		positionX = Math.max(0, Math.min(positionX, screenWidth - shipWidth));
		positionY = Math.max(screenTop, Math.min(positionY, screenHeight - shipHeight));
	}
	
	public int getPositionX() {
		return positionX;
	}
	
	public int getPositionY() {
		return positionY;
	}
	
	//back to the start place, left side and mid height, after a hit
	public void removeShip() {
		// on a screen 176 high this puts the ship at 5, 88.
		positionX = 5;
		positionY = screenHeight / 2;
	}
}
