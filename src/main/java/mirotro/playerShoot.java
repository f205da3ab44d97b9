/*
 * Holds up to nine player shots in packed parallel arrays, each with a type. Shoot adds shots, and
 * updateShoot moves them all speed px right each tick, bends triple-fire shots one pixel up or
 * down, and drops those past the edge. The missile ends at mid-screen and reports that through the
 * return value. Power-ups set flags or the speed, and a speed change also moves the shots already
 * flying.
 */
package mirotro;

/*
 * the player's shots.
 *type 0 is a plain shot, 1 the missile,
 2 and 3 the rising and falling shots of triple fire.
 */
public class playerShoot {
	int maxShoots = 9;  //the canvas holds 9 shot boxes
	int[] positionX = new int[maxShoots];
	int[] positionY = new int[maxShoots];
	int[] shootTypes = new int[maxShoots];
	int numberOfShoots = 0;
	int screenWidth = 0;
	int speed = 3;  //pixels a tick
	boolean tripleFire = false;
	boolean isThereMissile = false;
	
	public void setScreenWidth(int width) {
		screenWidth = width;
	}
	
	//type 0 fires, three at once with triple fire; type 1 launches the held missile
	public void Shoot(int x, int y, int type) {
		if (type == 1) {
			// a missile is launched only while one is held; when no slot is free, the held missile
			// is kept.
			if (isThereMissile == true && numberOfShoots < maxShoots) {
				addShoot(x, y, 1);
				isThereMissile = false;
			}
		}
		else {
			// near the limit addShoot drops the extras: with 7 shots flying, only the plain shot
			// and the rising one are added.
			addShoot(x, y, 0);
			if (tripleFire == true) {
				addShoot(x, y, 2);
				addShoot(x, y, 3);
			}
		}
	}
	
	void addShoot(int x, int y, int type) {
		if (numberOfShoots < maxShoots) {
			positionX[numberOfShoots] = x;
			positionY[numberOfShoots] = y;
			shootTypes[numberOfShoots] = type;
			numberOfShoots++;
		}
	}
	
	//moves every shot right and drops those past the screen.
	//returns 1 on the tick the missile reaches the middle of the screen, else 0
	public int updateShoot() {
		int missileArrived = 0;
		// backwards, because removeShoot shifts the later shots down.
		for (int x = numberOfShoots - 1; x >= 0; x--) {
			positionX[x] = positionX[x] + speed;
			if (shootTypes[x] == 2) {
				positionY[x]--;
			}
			if (shootTypes[x] == 3) {
				positionY[x]++;
			}
			// on width 100 at speed 3, a missile launched at 44 reaches 47 and then 50, where it
			// is removed and 1 is returned on the second update.
			if (shootTypes[x] == 1 && positionX[x] >= screenWidth / 2) {
				removeShoot(x);
				missileArrived = 1;
			}
			else if (positionX[x] > screenWidth) {
				removeShoot(x);
			}
		}
		return missileArrived;
	}
	
	//removes one shot; the ones after it close up
	public void removeShoot(int index) {
		for (int x = index; x < numberOfShoots - 1; x++) {
			positionX[x] = positionX[x + 1];
			positionY[x] = positionY[x + 1];
			shootTypes[x] = shootTypes[x + 1];
		}
		numberOfShoots--;
	}
	
	public int getNumberOfShoots() {
		return numberOfShoots;
	}
	
	public boolean getIsThereShoot() {
		return numberOfShoots > 0;
	}
	
	public int[] getPositionX() {
		return positionX;
	}
	
	public int[] getPositionY() {
		return positionY;
	}
	
	public int[] getShootTypes() {
		return shootTypes;
	}
	
	public void setFastFire() {
		// doubles the step to 6 px per tick; taking it again changes nothing.
		speed = 6;
	}
	
	public void setTripleFire() {
		tripleFire = true;
	}
	
	public void addMissle() {
		isThereMissile = true;
	}
}
