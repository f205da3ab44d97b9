/*
 * Holds one pickup as a flag, a top-left place, a size and an option. With none shown, update
 * rolls for a new pickup at a random alien place; with one shown, it drifts that pickup. remove
 * hides the pickup and hands its option to the caller.
 */
package mirotro;

import java.util.Random;

/*
 * one power-up at a time.
 *it appears where an alien is and drifts up and left.
 *its option: 0 or 1 fast fire, 2 triple fire, 3 a missile.
 */
public class pickUps {
	boolean isTherePickUp = false;
	int positionX = 0;
	int positionY = 0;
	int width = 0;
	int height = 0;
	int option = 0;
	int ticks = 0;
	Random random = new Random();
	
	//only the pickup's own size is needed here
	public void setSizes(int screenWidth, int screenHeight, int width, int height) {
		this.width = width;
		this.height = height;
	}
	
	//called once a tick: now and then a pickup appears where an alien is,
	//and a pickup drifts up and left one pixel every other tick
	public void update(int[] alienX, int[] alienY) {
		if (isTherePickUp == true) {
			ticks++;
			// ticks is 0 when the pickup appears, so it first moves two updates later; one that
			// appears at 100, 60 is then at 99, 59.
			if (ticks % 2 == 0) {
				positionX--;
				positionY--;
			}
		}
		else {
			// the index ranges over every place, empty ones included; with one alien out of five
			// places, a pickup appears about one tick in 500.
			int index = random.nextInt(alienX.length);
			//an empty alien place holds 0
			if (alienX[index] > 0 && random.nextInt(100) == 0) {
				positionX = alienX[index];
				positionY = alienY[index];
				// the four options are equally likely, so fast fire, which has two of them, comes
				// twice as often as either of the others.
				option = random.nextInt(4);
				ticks = 0;
				isTherePickUp = true;
			}
		}
	}
	
	public boolean getIsTherePickUps() {
		return isTherePickUp;
	}
	
	public int getNumberOfPickUps() {
		if (isTherePickUp == true) {
			return 1;
		}
		return 0;
	}
	
	//its box: left, top, right, bottom
	public int[] getPositions() {
		return new int[] {positionX, positionY, positionX + width, positionY + height};
	}
	
	public int getPositionY() {
		return positionY;
	}
	
	//takes the pickup away and returns its option
	public int remove() {
		// the place is kept; only the flag changes.
		isTherePickUp = false;
		return option;
	}
}
