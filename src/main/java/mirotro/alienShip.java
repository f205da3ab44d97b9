/*
 * Runs the enemies of the playfield. Each tick, updateAlien brings in an alien every addInterval
 * ticks, or brings the boss back while isThereBoss is set. It then moves the aliens and their
 * shots left and tests collisions in a fixed order, returning the first result as a code. Aliens
 * live in parallel arrays packed at places 0 to numberOfShips - 1, each place paired with its own
 * alienShoot. removeAlien closes the gap, so the used places stay at the front. Every size stays 0
 * until setSizes runs.
 */
package mirotro;

import java.util.Random;

/*
 * the aliens, the boss and their collisions.
 *up to 5 aliens fly in from the right; while isThereBoss is set
 the boss (image 3) takes their place.
 *boxes are held as left, top, right, bottom.
 */
public class alienShip {
	/**
	 * sets the length of every per-alien array; pickUps picks a random index over this whole
	 * length, so empty places must read as x 0.
	 */
	int maxShips = 5;
	int[] positionX = new int[maxShips];
	int[] positionY = new int[maxShips];
	int[] imageToUse = new int[maxShips];
	int numberOfShips = 0;
	/**
	 * one alienShoot per place, created once and reused; removeAlien parks the removed one in the
	 * freed end place instead of making a new one.
	 */
	alienShoot[] AlienShoot1 = new alienShoot[maxShips];
	bossShoot BossShoot1 = new bossShoot();
	boolean isThereBoss = false;
	/**
	 * changeAlien fills this from fullBossLifes; while it is above 0 and isThereBoss is set, the
	 * boss comes back whenever no alien is on screen.
	 */
	int bossLifes = 0;
	int fullBossLifes = 10;
	int bossMove = 1;  //the boss's step up or down
	int lastTimeAdded = 0;  //ticks since the last alien entered
	/**
	 * an alien enters on the first tick where lastTimeAdded exceeds this, so with a place free one
	 * enters every 41 ticks.
	 */
	int addInterval = 40;
	/**
	 * the place of the last hit: the alien's top-left for a shot, the ship's top-left when the
	 * ship is hit.
	 */
	int explosionPositionX = 0;
	int explosionPositionY = 0;
	int screenWidth = 0;
	int screenHeight = 0;
	int top = 0;
	int alienWidth = 0;
	int alienHeight = 0;
	int shotWidth = 0;
	int shotHeight = 0;
	Random random = new Random();
	
	//class constructor
	public alienShip() {
		// every place gets its alienShoot at once, so update and shotTouches can walk all maxShips
		// places with no null checks.
		for (int x = 0; x < maxShips; x++) {
			AlienShoot1[x] = new alienShoot();
		}
	}
	
	//the playfield, aliens stay between top and screenHeight, and the sizes for collisions
	public void setSizes(int screenWidth, int screenHeight, int top, int alienWidth, int alienHeight, int shotWidth, int shotHeight) {
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		this.top = top;
		this.alienWidth = alienWidth;
		this.alienHeight = alienHeight;
		this.shotWidth = shotWidth;
		this.shotHeight = shotHeight;
	}
	
	//called once a tick: brings aliens in, moves them and their shots, and checks collisions.
	//returns the index of the shot that hit an alien (0 to 8), 9 when the ship is hit,
	//10 when the ship touches the pickup, else -1
	public int updateAlien(int[] ship, int[][] shots, int numberOfShots, int[] pickUp) {
		// the counter keeps rising while the boss is up, and it is reset only when an alien
		// enters.
		lastTimeAdded++;
		// with the boss set no ordinary alien enters, and the boss is added only into empty
		// places, so it always sits alone at place 0.
		if (isThereBoss == true) {
			//the boss comes back if it was removed while it still has lives
			if (numberOfShips == 0 && bossLifes > 0) {
				addShip(3);
			}
		}
		else if (lastTimeAdded > addInterval && numberOfShips < maxShips) {
			// nextInt(3) gives image 0, 1 or 2, never the boss image 3.
			addShip(random.nextInt(3));
			lastTimeAdded = 0;
		}
		// walks backwards, because removeAlien shifts later places down and those places have
		// already moved this tick.
		for (int x = numberOfShips - 1; x >= 0; x--) {
			// the box is taken before this tick's step, so the edge tests below see the position
			// from the start of the tick.
			int[] box = getBox(x);
			if (imageToUse[x] == 3) {
				//the boss stops near the right and moves up and down
				if (box[2] > screenWidth - 5) {
					positionX[x]--;
				}
				// bossMove flips at the top and at the floor, and the new step is applied in the
				// same tick.
				if (box[1] <= top) {
					bossMove = 1;
				}
				if (box[3] >= screenHeight) {
					bossMove = -1;
				}
				positionY[x] = positionY[x] + bossMove;
				// about one tick in 40 the boss fires from the middle of its left edge.
				if (random.nextInt(40) == 0) {
					BossShoot1.addShot(box[0], (box[1] + box[3]) / 2);
				}
			}
			else {
				positionX[x]--;
				// about one tick in 80 an alien fires into its own alienShoot, which holds at most
				// 5 shots.
				if (random.nextInt(80) == 0) {
					AlienShoot1[x].addShot(box[0], (box[1] + box[3]) / 2);
				}
				// the test uses the box from before the step, so an alien is dropped on the tick
				// after its right edge passes below 0.
				if (box[2] < 0) {
					removeAlien(x);
				}
			}
		}
		// all maxShips alienShoot objects are updated, the empty places included.
		BossShoot1.update(shotWidth);
		for (int x = 0; x < maxShips; x++) {
			AlienShoot1[x].update(shotWidth);
		}
		
		//a shot hits an alien or the boss
		for (int s = 0; s < numberOfShots; s++) {
			for (int x = 0; x < numberOfShips; x++) {
				if (touches(shots[s], getBox(x))) {
					explosionPositionX = positionX[x];
					explosionPositionY = positionY[x];
					// a hit on the boss takes one life and returns s either way, so the caller can
					// remove the shot.
					if (imageToUse[x] == 3) {
						bossLifes--;
					}
					// with bossLifes at 1 the hit drops it to 0 and removes the boss, and
					// removeAlien then clears the boss's shots too.
					if (imageToUse[x] != 3 || bossLifes < 1) {
						removeAlien(x);
					}
					return s;
				}
			}
		}
		//an alien, the boss or an enemy shot touches the ship
		boolean shipHit = false;
		// the OR goes on through every place; either the alien's body or its place's shots can hit
		// the ship.
		for (int x = 0; x < numberOfShips; x++) {
			shipHit = shipHit || touches(ship, getBox(x)) || shotTouches(ship, AlienShoot1[x]);
		}
		// the boss's shots belong to no place, so they are tested once outside the loop.
		if (shipHit || shotTouches(ship, BossShoot1)) {
			explosionPositionX = ship[0];
			explosionPositionY = ship[1];
			return 9;
		}
		//an empty box is no pickup
		if (pickUp[2] != pickUp[0] && touches(ship, pickUp)) {
			return 10;
		}
		return -1;
	}
	
	//the boss is twice an alien's size
	int[] getBox(int index) {
		// with an alien of 14 by 12 at 100, 95 the box is 100, 95, 114, 107; the boss at the same
		// place gets 100, 95, 128, 119.
		int scale = 1;
		if (imageToUse[index] == 3) {
			scale = 2;
		}
		return new int[] {positionX[index], positionY[index], positionX[index] + alienWidth * scale, positionY[index] + alienHeight * scale};
	}
	
	boolean touches(int[] a, int[] b) {
		// the comparisons are strict, so boxes that only share an edge do not touch; for example,
		// 0 to 10 and 10 to 20 do not.
		return a[0] < b[2] && b[0] < a[2] && a[1] < b[3] && b[1] < a[3];
	}
	
	boolean shotTouches(int[] ship, alienShoot shoot) {
		for (int x = 0; x < shoot.getNumberOfShots(); x++) {
			// each shot's box is shotWidth by shotHeight, measured from its top-left.
			int[] box = {shoot.positionX[x], shoot.positionY[x], shoot.positionX[x] + shotWidth, shoot.positionY[x] + shotHeight};
			if (touches(ship, box)) {
				return true;
			}
		}
		return false;
	}
	
	//a new alien enters at the right edge
	void addShip(int image) {
		// there is no room check here, so callers add only while a place is free; the first box,
		// placed at top, gives the height that the random y must leave.
		positionX[numberOfShips] = screenWidth;
		positionY[numberOfShips] = top;
		imageToUse[numberOfShips] = image;
		int[] box = getBox(numberOfShips);
		// with screenHeight 176, top 26 and an alien 12 tall, box[3] is 38 and the bound is 138,
		// so y falls in 26 to 163 and the bottom stays at most 175; Math.max keeps the bound at
		// least 1 when there is no room.
		positionY[numberOfShips] = top + random.nextInt(Math.max(1, screenHeight - box[3]));
		numberOfShips++;
	}
	
	//removes an alien and its shots; the ones above close up
	public void removeAlien(int index) {
		// the removed alienShoot is kept and moved to the freed end place, so every place still
		// owns exactly one, and it is empty.
		alienShoot removed = AlienShoot1[index];
		removed.clear();
		if (imageToUse[index] == 3) {
			BossShoot1.clear();
		}
		// the later places shift down one, so the order of the aliens is kept.
		for (int x = index; x < numberOfShips - 1; x++) {
			positionX[x] = positionX[x + 1];
			positionY[x] = positionY[x + 1];
			imageToUse[x] = imageToUse[x + 1];
			AlienShoot1[x] = AlienShoot1[x + 1];
		}
		numberOfShips--;
		//an empty place holds 0
		positionX[numberOfShips] = 0;
		positionY[numberOfShips] = 0;
		AlienShoot1[numberOfShips] = removed;
	}
	
	void removeAllAliens() {
		// going from the end, each removal has nothing after it to shift.
		for (int x = numberOfShips - 1; x >= 0; x--) {
			removeAlien(x);
		}
	}
	
	//level 2 begins: the aliens go and the boss is readied
	public void changeAlien() {
		// isThereBoss is left as it is; once it is set, updateAlien adds the boss into the places
		// emptied here.
		removeAllAliens();
		bossLifes = fullBossLifes;
	}
	
	//level 3 begins: the boss goes, with its shots, and the aliens come again
	public void removeBoss() {
		isThereBoss = false;
		removeAllAliens();
	}
	
	public int getNumberOfShips() {
		return numberOfShips;
	}
	
	public boolean getIsThereAliens() {
		return numberOfShips > 0;
	}
	
	/**
	 * returns the live array, not a copy, so readers see each later move.
	 */
	public int[] getPositionX() {
		return positionX;
	}
	
	public int[] getPositionY() {
		return positionY;
	}
	
	public int getImageToUse(int index) {
		return imageToUse[index];
	}
	
	public int[] getExplosionPositions() {
		return new int[] {explosionPositionX, explosionPositionY};
	}
}
