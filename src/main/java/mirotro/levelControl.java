package mirotro;

/*
 * contains all high level control of the game.
 *it holds the currentScore, highScore.
 *it has a function updateLevel that keeps track 
 of levelPosition and levelType.
 */
public class levelControl {
	functions myFunctions = new functions();
	int[] scores = new int[5];
	int currentScore = 0;
	int highScore = 0;
	int levelType = 0;  //defines what level it is
	int levelPosition ; //dictates the current level progression
	boolean gameFinished ;
	String outputMessage ; //tells the user the end game status
	alienShip myAlienShip = new alienShip();
	boolean bossDead;
	int level3Count = 0;
	
	
	//class constructor
	public levelControl() {
		
		
		levelPosition = 0;
		gameFinished = false;
		bossDead = false;
		outputMessage = "";
		
		
		//seed the stored score list
		myFunctions.saveToStorage(3); 
		myFunctions .saveToStorage(4);
		myFunctions.saveToStorage(1);
		myFunctions.saveToStorage(3);
		myFunctions.saveToStorage(7);
		
	}
	
	//set current score to int passed.
	public void setCurrentScore(int setTo) {
		currentScore = setTo;
	}
	
	//get current score
	public int getCurrentScore() {
		return currentScore;
	}
	
	//loads the stored high score list
	public int[] getHighScores() {
		scores = myFunctions.loadFromStorage();
		return scores;
	}
	
	//loads the stored high score list and returns its first entry
	public int getHighScore() {
		scores = myFunctions.loadFromStorage();
		return scores[0];
	}
	
	//This is the keystone function.
	//each call advances levelPosition by one.
	//it returns the levelType
	public int updateLevel() {
		levelPosition = levelPosition + 1;

		// Positions exactly 20 and 40 match no band and keep the previous levelType.
		if (levelPosition > 20 && levelPosition <40) {
			  levelType = 1;
		  }
		
		// Once bossDead is true this stops overriding levelType, so the 3 set by updateStatus
		// holds.
		if (levelPosition > 40 && bossDead == false) {
			  levelType = 2;
		}
		if (levelPosition >7000 && levelPosition < 9000 && bossDead == true) {
			levelType = 3;
			
			level3Count++;
			// The first entry into the 7000 to 9000 band jumps levelPosition to 10000, so the next
			// call reads 10001 and the band is never re-entered; levelType stays 3 until 11001.
			if (level3Count == 1) {
				levelPosition = 10000;
			}	
		}
		if (levelPosition > 11000 && levelPosition <13000) {
			levelType = 4;
		}
		
		if (levelPosition > 13000 ) {
			levelType = 5;
			outputMessage = "Congratulations." + currentScore;
			gameFinished = true;
			endGame();
		}

		
		return levelType;
	}
	
	//updates the score after the alien is 
	//hit and ends the game if the player dies.
	//boss dead is a flag that is set to true when the boss dies.
	public void updateStatus(int myPlayerStatus, int myAlienStatus, boolean boolAlienHit) {
		if (boolAlienHit == true) {
			currentScore = currentScore + 100;
		}
		// Only a status of exactly 0 ends the game.
		if (myPlayerStatus == 0) {
			outputMessage = "Game over";
			gameFinished = true;
			endGame();
		}
		// A call with both a hit and a boss kill adds 100 + 400 = 500.
		if (myAlienStatus == 0){
			currentScore = currentScore + 400;
			bossDead = true;
			levelType = 3;
		}
	}
	
	//It calls the storage functions to save current score to high score list
	//returns the output message that can be placed on screen
	public String endGame() {
		myFunctions.saveToStorage(currentScore); 
	return outputMessage;
	}

	








	
}
