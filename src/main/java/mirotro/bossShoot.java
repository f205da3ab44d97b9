/*
 * Boss shots move exactly as alien shots do; the override keeps isThereBossShots true just while a
 * shot flies, since addShot, update and clear all change the count through setNumberOfShots.
 */
package mirotro;

/*
 * the boss's shots: alien shots under the names
 *the canvas reads for the boss.
 */
public class bossShoot extends alienShoot {
	boolean isThereBossShots = false;
	
	//keeps isThereBossShots in step with the count
	void setNumberOfShots(int number) {
		super.setNumberOfShots(number);
		isThereBossShots = number > 0;
	}
	
	public int getNumberOfBossShots() {
		return getNumberOfShots();
	}
	
	public int[] getBossPositionX() {
		return getPositionX();
	}
	
	public int[] getBossPositionY() {
		return getPositionY();
	}
}
