/*
 * Holds up to five enemy shots in packed parallel arrays, with numberOfShots of them in use at the
 * front. addShot appends a shot, and update moves each one speed px left per tick and drops those
 * past the left edge. Every change to the count goes through setNumberOfShots, so a subclass can
 * follow it.
 */
package mirotro;

/*
 * the shots of one alien.
 *they move left and are dropped past the left edge.
 */
public class alienShoot {
	int[] positionX = new int[5];
	int[] positionY = new int[5];
	int numberOfShots = 0;
	int speed = 2;  //pixels a tick
	
	//adds a shot at x, y while there is room
	public void addShot(int x, int y) {
		// a sixth shot, sent while five are flying, is dropped.
		if (numberOfShots < positionX.length) {
			positionX[numberOfShots] = x;
			positionY[numberOfShots] = y;
			setNumberOfShots(numberOfShots + 1);
		}
	}
	
	//moves every shot left; the last one takes the place of one that has left the screen
	public void update(int shotWidth) {
		// backwards, so the shot copied from the end into place x has already moved this tick.
		for (int x = numberOfShots - 1; x >= 0; x--) {
			positionX[x] = positionX[x] - speed;
			// with shotWidth 6 a shot is dropped once its x is below -6.
			if (positionX[x] + shotWidth < 0) {
				positionX[x] = positionX[numberOfShots - 1];
				positionY[x] = positionY[numberOfShots - 1];
				setNumberOfShots(numberOfShots - 1);
			}
		}
	}
	
	public void clear() {
		setNumberOfShots(0);
	}
	
	void setNumberOfShots(int number) {
		numberOfShots = number;
	}
	
	public boolean getIsThereShots() {
		return numberOfShots > 0;
	}
	
	public int getNumberOfShots() {
		return numberOfShots;
	}
	
	public int[] getPositionX() {
		return positionX;
	}
	
	public int[] getPositionY() {
		return positionY;
	}
}
