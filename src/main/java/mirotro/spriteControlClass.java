/*
 * Runs a shoot-'em-up game on a MIDP Canvas. A game thread in run updates the player, the shots,
 * the aliens and the pick-ups. Meanwhile paint draws each frame and also moves several animations
 * forward one step. The constructor builds the helper objects and loads the images and MIDI music,
 * start shows the canvas and launches the thread, and stop halts the loop and the music. Both
 * threads share the position arrays and flags held in fields. run tests collisions with the shot
 * positions that paint last copied from the shot object, and paint keeps running false during the
 * splash, which holds run in its idle loop.
 */
package mirotro;

import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * The game thread and the event thread that calls paint and the key handlers both read and write
 * these fields without any locking, so a value read in one method may have changed in the other
 * during the same frame.
 */
public class spriteControlClass extends Canvas implements Runnable{
    //Main Game Screen Variables
    Display myDisplay;
    /**
     * Edges read from the Graphics clip on every paint; until the first paint they keep their
     * default of zero, so anything computed from them before then uses zero.
     */
    int ScreenTop;
    int ScreenLeft;
    int ScreenRight;
    int ScreenBottom;
    /**
     * Where the end-of-game and level messages are drawn; paint sets them each frame to a third of
     * the way across and half way down.
     */
    int outputMessageX;
    int outputMessageY;
    //Image Variables
    Image playerImage;
    Image bottomImage;
    Image topImage;
    Image faceImage;
    Image splashImage;
    Image splashImage2;
    /**
     * explosionImage holds the five frames that paint steps through; in alienImage, index 3 holds
     * the boss picture, and the index drawn for each alien comes from alienShip1.getImageToUse.
     */
    Image []explosionImage;
    Image []alienImage;
    Image pickUpImage;
    /**
     * Index 0 draws player shot types 1 to 3 and also sets the collision box size for every player
     * shot, index 1 draws every alien and boss shot, and index 2 draws any other player shot type.
     */
    Image []shootImage;
    Image meteorImage1;
    Image meteorImage2;
    Image meteorImage3;
    //Meteor Variables
    int meteorPositionY;
    int meteorPositionX;
    int meteorPositionY1;
    int meteorPositionX1;
    int meteorPositionY2;
    int meteorPositionX2;
    //Key Events
    int keyCode;
    String eventType;
    //Splash Screen
    int positionX;
    int positionY;
    /**
     * While true, paint draws the splash instead of the game and forces running to false on each
     * frame.
     */
    boolean displaySplash = true;
    /**
     * Latches to false the first time run sees level type 3, so removeBoss is called once on
     * entering that level.
     */
    boolean isLevelType3 = true;
    //Create Classes for Game Over type Objects
    playerShip PlayerShip1;
    playerShoot PlayerShoot1;
    alienShip alienShip1;
    pickUps PickUps1;
    levelControl LevelControl1;
    //Repeat Key Press
    Thread repeatKeys;
    /**
     * True from a key press until its release; paint replays the held key through repeatKeys while
     * it stays true.
     */
    boolean repeatKeysPushed;
    //Meteor variables
    boolean meteors;
    //Player Ship Initialisation
    int shipPositionX;
    int shipPositionY;
    /**
     * Player bounding box as left, top, right and bottom, rebuilt each tick for the collision
     * test; for example, a ship at (10, 100) with a 20 by 12 image gives {10, 100, 30, 112}.
     */
    int[] shipPosition;
    int bossKilledCount;
    //Player Shooting
    boolean shotsFired;
    /**
     * shootPosition has nine rows, one box per shot, laid out like shipPosition, so collision
     * results 0 to 8 name a row; the shootPositionX and shootPositionY arrays that feed it are the
     * ones paint last copied from PlayerShoot1.
     */
    int numberOfShoots;
    int[] shootPositionX;
    int[] shootPositionY;
    int[][] shootPosition;
    //Aliens
    boolean aliensAttack;
    boolean bossAttack;
    int numberOfAliens;
    int[] alienPositionX;
    int[] alienPositionY;
    //Alien Shooting
    boolean alienShotFired;
    boolean bossShotFired;
    int numberOfAlienShots;
    int[] alienShootPositionX;
    int[] alienShootPositionY;
    //Pick ups
    boolean pickUpsAvailable;
    /**
     * The pick-up box passed to the collision test; run swaps in a fresh four-element array when
     * no pick-up is present.
     */
    int [] pickUpPositions;
    /**
     * Counts game ticks while a pick-up is on screen and returns to 0 when one leaves past the
     * top.
     */
    int pickUpCounter;
    /**
     * The value returned by PickUps1.remove; on collection, 0 to 3 choose the reward in run.
     */
    int pickUpOptionToUse;
    //Explosion
    boolean isThereExplosion;
    /**
     * Explosion frame index, 0 to 4; it is reset to 0 whenever a new explosion starts.
     */
    int explosionCounter;
    //Star Positions
    int[] starPositionsX;
    int[] starPositionsY;
    int starCounter;
    //Flickering Image
    int flickerImage;
    //Life Counter
    int playerLife;
    /**
     * The last level-change value that was acted on; it only ever holds 0 or 2, so changeAlien
     * runs at most once.
     */
    int lastChange;
    //For Scrolling Down Screen
    int counterForScreenBottom;
    //Thread Controls
    boolean running;
    Thread myThread;
    //Background Music
    InputStream in;
    Player player;
    //Iteration Counter
    int appendAmount;
    /**
     * Counts paints across all levels; each level's banner shows only while the counter is under
     * that level's limit.
     */
    int textCounter;
    /**
     * How many option-0 pick-ups have been turned into fast fire since the last extra life.
     */
    int pickUpCount;

    /**
     * All setup is in one try block, so the first failed image load skips everything after it.
     * The music has a try block of its own, so the images load without it.
     */
    public spriteControlClass(Display d){
        //Set up Display Property
        try {
            myDisplay = d;
            running = false;
            displaySplash = true;
            PlayerShip1 = new playerShip();
            PlayerShoot1 = new playerShoot();
            alienShip1 = new alienShip();
            PickUps1 = new pickUps();
            LevelControl1 = new levelControl();
            textCounter = 1;
            appendAmount = 10;
            shipPositionX=0;
            shipPositionY=0;
            shipPosition = new int[4];
            numberOfShoots=0;
            shootPositionX=new int[10];
            shootPositionY=new int[10];
            // Nine rows, matching the shot indices 0 to 8 that run accepts back from updateAlien.
            shootPosition=new int[9][4];
            aliensAttack= false;
            bossAttack = false;
            numberOfAliens = 0;
            alienPositionX = new int[5];
            alienPositionY = new int[5];
            alienShotFired = false;
            bossShotFired = false;
            numberOfAlienShots = 0;
            alienShootPositionX = new int[5];
            alienShootPositionY = new int[5];
            // The screen fields are still zero at this point, so the meteors start at fixed
            // points: y values of 30, 0 and 30 and x values of 0.
            meteorPositionY = ScreenBottom + 30;
            meteorPositionX = ScreenRight;
            meteorPositionY1 = ScreenBottom/2;
            meteorPositionX1 = ScreenRight;
            meteorPositionY2 = ScreenBottom + 30;
            meteorPositionX2 = ScreenRight;
            meteors = false;
            pickUpPositions = new int [4];
            pickUpCounter = 0;
            flickerImage = 0;
            isThereExplosion = false;
            explosionCounter = 0;
            starPositionsX = new int [15];
            starPositionsY = new int [15];
            starCounter = 0;
            lastChange = 0;
            counterForScreenBottom = 0;
            // The same applies here: star 0 starts at (80, 40) and star 5 at (0, -60), while stars
            // 10 to 14 stay at (0, 0).
            starPositionsY[0] = ScreenTop+40;
            starPositionsY[1] = ScreenTop+90;
            starPositionsY[2] = ScreenTop+70;
            starPositionsY[3] = ScreenTop+70;
            starPositionsY[4] = ScreenTop+120;
            starPositionsY[5] = ScreenBottom-60;
            starPositionsY[6] = ScreenBottom-30;
            starPositionsY[7] = ScreenBottom-28;
            starPositionsY[8] = ScreenBottom-80;
            starPositionsY[9] = ScreenBottom-120;
            starPositionsX[0] = ScreenLeft+80;
            starPositionsX[1] = ScreenLeft+60;
            starPositionsX[2] = ScreenLeft+40;
            starPositionsX[3] = ScreenLeft+20;
            starPositionsX[4] = ScreenLeft;
            starPositionsX[5] = ScreenRight;
            starPositionsX[6] = ScreenRight-25;
            starPositionsX[7] = ScreenRight-40;
            starPositionsX[8] = ScreenRight-60;
            starPositionsX[9] = ScreenRight-80;
            // Three lives to start; run adds or removes lives and passes the count to
            // LevelControl1.updateStatus.
            playerLife = 3;
            pickUpOptionToUse = 0;

            // A phone that cannot play the music leaves player null and loads the images.
            try {
                in = getClass().getResourceAsStream("/rtypebos.mid");
                player = Manager.createPlayer(in, "audio/midi");
            } catch (Exception e) {
                System.out.println("Sprite Control Class : Init :"+e);
            }
            shootImage = new Image[3];
            alienImage = new Image[5];
            explosionImage = new Image[5];
            playerImage = Image.createImage("/ship.png");
            splashImage = Image.createImage("/splash.png");
            splashImage2 = Image.createImage("/splash2.png");
            faceImage = Image.createImage("/face.png");
            bottomImage = Image.createImage("/bottom.png");
            topImage = Image.createImage("/top.png");
            shootImage[0] = Image.createImage("/shoot1.png");
            shootImage[1] = Image.createImage("/shoot2.png");
            shootImage[2] = Image.createImage("/shoot3.png");
            alienImage[0] = Image.createImage("/alien1.png");
            alienImage[1] = Image.createImage("/alien2.png");
            alienImage[2] = Image.createImage("/alien3.png");
            alienImage[3] = Image.createImage("/boss.png");
            meteorImage1 = Image.createImage("/meteor1.png");
            meteorImage2 = Image.createImage("/meteor2.png");
            meteorImage3 = Image.createImage("/meteor3.png");
            pickUpImage = Image.createImage("/pickup.png");
            explosionImage[0] = Image.createImage("/explosion1.png");
            explosionImage[1] = Image.createImage("/explosion2.png");
            explosionImage[2] = Image.createImage("/explosion3.png");
            explosionImage[3] = Image.createImage("/explosion4.png");
            explosionImage[4] = Image.createImage("/explosion5.png");
            
        } catch (Exception e) {
            System.out.println("Sprite Control Class : Init :"+e);
        }
    }
     /**
      * Makes this canvas current, marks the game as running and starts a new game thread.
      * player.start comes last, so when there is no music player its exception is logged after the
      * thread is already running.
      */
     void start(){
         //Start All components
         try {
         //Set Current Display
            myDisplay.setCurrent(this);
         //Start Game Thread
            running = true;
                 repaint();
            myThread = new Thread(this);
            myThread.start();
            player.start();

         
        } catch (Exception e) {
             System.out.println("Sprite Control Class : start :"+e);
        }
     }
        /**
         * Clearing running ends run's game loop after its current tick. player.stop follows, and
         * when there is no player its exception is caught and logged after running is already
         * false.
         */
        void stop(){
            try {
                running = false;
                player.stop();
            } catch (Exception e) {
                System.out.println("Sprite Control Class : stop :"+e);
            }
        }
        /**
         * Runs on the game thread in two phases: an idle loop that only repaints while running is
         * false, then the game loop that updates everything and repaints on each tick. When the
         * game loop sees running false, run returns and the thread ends; start creates a new
         * thread on each call.
         */
        public void run(){
            //Main game method
             while(running == false){
            try {
                //Repaint Screen
                repaint();
                // sleep is a static method of Thread, so this pauses the current thread, which is
                // the game thread because run executes on it.
                myThread.sleep(40);
            } catch (Exception e) {
                System.out.println("Sprite Control Class : run :"+e);
            }
            }

           // Each tick sizes the helpers for the current level layout, rebuilds the collision
           // boxes, lets alienShip1 test for collisions and acts on its result, moves shots and
           // pick-ups forward, checks level progress, and then repaints and waits.
           while (running == true){
                try {
                    // PREFETCHED is the state a MIDI player falls back to when it reaches the
                    // end of its media. Restarting it here loops the music.
                    if((player != null)&&(player.getState() == Player.PREFETCHED)){
                        player.start();
                    }
                    // Level type 0 uses the full screen; the alien top edge of ScreenTop+26 keeps
                    // the aliens under the status bar, which paint draws from ScreenTop to
                    // ScreenTop+25.
                    if(LevelControl1.levelType == 0){
                        alienShip1.setSizes(ScreenRight, ScreenBottom,ScreenTop+26,alienImage[0].getWidth(),alienImage[0].getHeight(),shootImage[0].getWidth(),shootImage[0].getHeight());
                        PickUps1.setSizes(ScreenRight, ScreenBottom, pickUpImage.getWidth(), pickUpImage.getHeight());
                        PlayerShoot1.setScreenWidth(ScreenRight);
                        PlayerShip1.setScreenSize(ScreenRight, ScreenBottom);
                    }
                    // Level 1 raises the bottom edge one pixel per tick until it reaches 30. paint
                    // steps the same counter, so the limit can be reached in fewer ticks. For
                    // example, a 208-pixel-high screen ends with a bottom edge of 178 for the
                    // aliens, the pick-ups and the ship.
                    if(LevelControl1.levelType == 1){
                        if(counterForScreenBottom < 30){
                            counterForScreenBottom++;
                        }
                        int updatedScreenBottom = ScreenBottom - counterForScreenBottom;
                        alienShip1.setSizes(ScreenRight, updatedScreenBottom,ScreenTop+26,alienImage[0].getWidth(),alienImage[0].getHeight(),shootImage[0].getWidth(),shootImage[0].getHeight());
                        PickUps1.setSizes(ScreenRight, updatedScreenBottom, pickUpImage.getWidth(), pickUpImage.getHeight());
                        PlayerShoot1.setScreenWidth(ScreenRight);
                        PlayerShip1.setScreenSize(ScreenRight, updatedScreenBottom);
                    }
                    // Level 2 keeps whatever raise level 1 left for the aliens. Pick-ups and the
                    // ship use a fixed bottom 30 pixels up, matching the bottomImage that paint
                    // draws at ScreenBottom-30.
                    if(LevelControl1.levelType == 2){
                        int updatedScreenBottom = ScreenBottom - counterForScreenBottom;
                        alienShip1.setSizes(ScreenRight, updatedScreenBottom,ScreenTop+26,alienImage[0].getWidth(),alienImage[0].getHeight(),shootImage[0].getWidth(),shootImage[0].getHeight());
                        alienShip1.setSizes(ScreenRight, updatedScreenBottom,ScreenTop+26,meteorImage1.getWidth(),meteorImage1.getHeight(),meteorImage2.getWidth(),meteorImage2.getHeight());
                        PickUps1.setSizes(ScreenRight, ScreenBottom-30, pickUpImage.getWidth(), pickUpImage.getHeight());
                        PlayerShoot1.setScreenWidth(ScreenRight);
                        PlayerShip1.setScreenSize(ScreenRight, ScreenBottom-30);
                    }
                    // Level 3 passes meteor sizes for the aliens, since paint draws every alien in
                    // this level with meteorImage1.
                    if (LevelControl1.levelType ==3){
                        if(isLevelType3 == true){
                            isLevelType3 = false;
                            alienShip1.removeBoss();
                        }
                        alienShip1.setSizes(ScreenRight, ScreenBottom,ScreenTop+26,meteorImage1.getWidth(),meteorImage1.getHeight(),meteorImage2.getWidth(),meteorImage2.getHeight());
                        PickUps1.setSizes(ScreenRight, ScreenBottom, pickUpImage.getWidth(), pickUpImage.getHeight());
                        PlayerShoot1.setScreenWidth(ScreenRight);
                        PlayerShip1.setScreenSize(ScreenRight, ScreenBottom);
                    }
                    // Level 4 passes ScreenTop+5 as the alien top edge instead of ScreenTop+26;
                    // paint draws topImage at ScreenTop-30 for this level.
                    if (LevelControl1.levelType == 4){
                        int updatedScreenTop = ScreenTop - 21;
                        alienShip1.setSizes(ScreenRight, ScreenBottom,updatedScreenTop+26,alienImage[0].getWidth(),alienImage[0].getHeight(),shootImage[0].getWidth(),shootImage[0].getHeight());
                        PickUps1.setSizes(ScreenRight, ScreenBottom, pickUpImage.getWidth(), pickUpImage.getHeight());
                        PlayerShoot1.setScreenWidth(ScreenRight);
                        PlayerShip1.setScreenSize(ScreenRight, ScreenBottom);
                    }
                    //Update Ship Postion
                    shipPosition[0] = PlayerShip1.getPositionX();
                    shipPosition[1] = PlayerShip1.getPositionY();
                    shipPosition[2] = PlayerShip1.getPositionX()+playerImage.getWidth();
                    shipPosition[3] = PlayerShip1.getPositionY()+playerImage.getHeight();
                    //Update Shoots Postions
                    numberOfShoots = PlayerShoot1.getNumberOfShoots();
                    for(int x=0;x<numberOfShoots;x++){
                        shootPosition[x][0] = shootPositionX[x];
                        shootPosition[x][1] = shootPositionY[x];
                        shootPosition[x][2] = shootPositionX[x]+shootImage[0].getWidth();
                        shootPosition[x][3] = shootPositionY[x]+shootImage[0].getHeight();
                    }
                    // With no pick-up present, a fresh array replaces the last positions, so the
                    // previous pick-up's box is not tested again.
                    if(PickUps1.getIsTherePickUps() == true){
                        pickUpPositions = PickUps1.getPositions();
                    }
                    else{
                        pickUpPositions = new int[4];
                    }
                    // In level 2 the boss flag is switched on again every tick, before the
                    // collision test runs.
                    if(LevelControl1.levelType ==2){
                          alienShip1.isThereBoss = true;
                    }
                    // The branches below read the result this way: 0 to 8 name the shot row that
                    // hit an alien, 9 means the player was hit, and 10 means the player touched a
                    // pick-up. Any other value triggers none of them.
                    int alienHitResult = alienShip1.updateAlien(shipPosition,shootPosition,numberOfShoots,pickUpPositions);
                    //If Alien has been hit remove shoot causing it
                    if((alienHitResult == 0)||(alienHitResult == 1)||(alienHitResult == 2)||(alienHitResult == 3)||(alienHitResult == 4)||(alienHitResult == 5)||(alienHitResult == 6)||(alienHitResult == 7)||(alienHitResult == 8)){
                        // The shot that hit is removed by its row index, an explosion starts from
                        // frame 0, and updateStatus is called with true for the kill.
                        PlayerShoot1.removeShoot(alienHitResult);
                        //Start Explosion
                        isThereExplosion = true;
                        explosionCounter = 0;
                        //Update Score
                        LevelControl1.updateStatus(playerLife, 1,true);
                    }
                    //If Player Hit reduce life
                    if(alienHitResult == 9){
                        // On a player hit, every alien is cleared and the ship is reset. Replacing
                        // PlayerShoot1 discards the old shot object together with its shots and
                        // fire settings. One life is lost, and setting flickerImage to 1 starts
                        // the blink that paint runs.
                        isThereExplosion = true;
                        explosionCounter = 0;
                        // Counts down, as removeAlien closes up the ones above.
                        for(int x=alienShip1.getNumberOfShips()-1;x>=0;x--){
                            alienShip1.removeAlien(x);
                        }
                        PlayerShip1.removeShip();
                        PlayerShoot1 = new playerShoot();
                        playerLife--;
                        LevelControl1.updateStatus(playerLife, 1,false);
                        flickerImage = 1;
                    }
                    //If Player picks up Power Up
                    if(alienHitResult == 10){
                        pickUpOptionToUse = PickUps1.remove();
                        if(pickUpOptionToUse == 0){
                            // Option 0 grants fast fire three times, then a life. Trace: at counts
                            // 0, 1 and 2 it adds fast fire and steps the count, reaching 3; at 3
                            // the test count > 2 holds, so a life is added and the count returns
                            // to 0.
                            if(pickUpCount > 2){
                                playerLife++;
                                pickUpCount = 0;
                            }
                            else{
                                PlayerShoot1.setFastFire();
                                pickUpCount++;
                            }
                        }
                        // Options 1 to 3 always apply their upgrade; any other value returned by
                        // remove does nothing.
                        if(pickUpOptionToUse == 1){
                            PlayerShoot1.setFastFire();
                        }
                        if(pickUpOptionToUse == 2){
                            PlayerShoot1.setTripleFire();
                        }
                        if(pickUpOptionToUse == 3){
                            PlayerShoot1.addMissle();
                        }
                    }
                    //Remove Pickup
                    if(PickUps1.isTherePickUp == true){
                        pickUpCounter++;
                        if(PickUps1.getPositionY()<0){
                            pickUpOptionToUse = PickUps1.remove();
                            pickUpCounter = 0;
                        }
                    }
                    //update Player Shoot
                    int shootHitResult = PlayerShoot1.updateShoot();
                    int y = alienShip1.getNumberOfShips();
                    // A shot result of 1 clears every alien, counting down as the player-hit
                    // branch does, and places the explosion at the screen centre, for example (88,
                    // 104) on a 176 by 208 screen.
                    if(shootHitResult == 1){
                            for(int x=y-1;x>=0;x--){
                                alienShip1.removeAlien(x);
                                isThereExplosion = true;
                                alienShip1.explosionPositionX = ScreenRight/2;
                                alienShip1.explosionPositionY = ScreenBottom/2;

                            }
                        }
                    // Pick-ups receive the current alien position arrays.
                    PickUps1.update(alienShip1.getPositionX(),alienShip1.getPositionY());
                   int changeValue = LevelControl1.updateLevel();
                    // changeAlien runs only when updateLevel returns 2 and lastChange is not
                    // already 2. lastChange is assigned only here and only to 2, so it fires the
                    // first time that value appears and never after.
                    if((changeValue != lastChange)&&(changeValue == 2)){

                        lastChange = changeValue;
                        alienShip1.changeAlien();//Change Alien Seq
                    }
                    // While a boss is present with fewer than one life left, updateStatus is
                    // called with 0 on every tick.
                    if(alienShip1.isThereBoss == true){
                        if(alienShip1.bossLifes < 1){
                            LevelControl1.updateStatus(playerLife, 0,false);
                        }
                    }
                  repaint();
                  // The 20 ms pause caps the loop at about 50 ticks a second; the work done in
                  // each tick lowers the rate further.
                  myThread.sleep(20);
                 }catch(Exception e){
                      // An exception ends only the current tick and also skips that tick's sleep;
                      // the loop carries on with the next tick.
                      System.out.println("Sprite Control Class : run :"+e);
                }
            }
        }

        /**
         * Clearing the flag stops paint from replaying the key through repeatKeys.
         */
        public void keyReleased(int keyCode){
            //Reset Screen
            repeatKeysPushed = false;
             repaint();
        }

        /**
         * Called from paint while a key other than KEY_NUM5 is held. It pauses the thread that
         * runs paint for 50 ms, then feeds the stored keyCode back through keyPressed. So each
         * paint repeats a held move or KEY_NUM3 shot once, and takes at least 50 ms longer.
         */
        public void repeatKeys(){
            try{
               // sleep is static on Thread, so it pauses the calling thread whatever the
               // repeatKeys field holds.
               repeatKeys.sleep(50);
               keyPressed(this.keyCode);
            }
            catch(Exception e){
                System.out.println(e.toString());
            }
        }
        
        /**
         * Keys take effect only while running is true, so the splash screen does not react to
         * them.
         */
        public void keyPressed(int keyCode){
            //Move Ship
            try {
                eventType = "pressed";
                //Call Repeat Key Thread
                repeatKeysPushed = true;
                this.keyCode = keyCode;

                // Keys 2, 4, 6 and 8 are passed to moveShip, which decides the direction.
                if(KEY_NUM2==keyCode||KEY_NUM4==keyCode||KEY_NUM6==keyCode||KEY_NUM8==keyCode){
                    if((running == true)&&(repeatKeysPushed == true)){
                        PlayerShip1.moveShip(keyCode);
                        repaint();
                    }
                }
                // KEY_NUM5 fires type 0 from the ship's right edge, 5 pixels below its top; for
                // example, a 20-pixel-wide ship at (10, 100) fires from (30, 105).
                if(KEY_NUM5==keyCode){
                    if((running == true)&&(repeatKeysPushed == true)){
                         shipPositionX = PlayerShip1.getPositionX();
                         shipPositionY = PlayerShip1.getPositionY();
                         int shipWidth = playerImage.getWidth();
                         PlayerShoot1.Shoot((shipWidth+shipPositionX), (shipPositionY+5),0);
                         repaint();
                    }
                }
                // KEY_NUM3 fires type 1 from the ship's right edge at its top y. Unlike KEY_NUM5,
                // paint repeats it while the key is held.
                if(KEY_NUM3==keyCode){
                    if((running == true)&&(repeatKeysPushed == true)){
                         shipPositionX = PlayerShip1.getPositionX();
                         shipPositionY = PlayerShip1.getPositionY();
                         int shipWidth = playerImage.getWidth();
                         PlayerShoot1.Shoot((shipWidth+shipPositionX), shipPositionY,1);
                         repaint();
                    }
                }
            } catch (Exception e) {
                System.out.println("Sprite Control Class : keypressed :"+e);
            }
        }

         /**
          * Draws one frame and moves animation state forward as it goes, so every call steps the
          * splash, stars, meteors, flicker and explosion by one. After clearing the screen it
          * draws one of three things: the end message, the splash, or the game. The game is drawn
          * in layers: level background, status bar, stars, ship, shots, aliens, alien fire,
          * pick-ups and explosion.
          */
         public void paint(Graphics g){
            //Draw Main Screen
            try{
                // ScreenTop takes the clip's x and ScreenLeft its y, while ScreenRight and
                // ScreenBottom take its width and height; with a full-screen clip at origin 0
                // these are the right and bottom edges.
                ScreenTop = g.getClipX();
                ScreenLeft = g.getClipY();
                ScreenRight = g.getClipWidth();
                ScreenBottom = g.getClipHeight();
                int imageToUse = 10;
                 g.setColor(0,0,0);
                 // fillRect takes x from ScreenTop and y from ScreenLeft, the same way they were
                 // read from the clip.
                 g.fillRect(ScreenTop,ScreenLeft,ScreenRight,ScreenBottom);
                 // Integer division: a 176 by 208 clip puts messages at (58, 104).
                 outputMessageX = ScreenRight/3;
                 outputMessageY = ScreenBottom/2;
                 // A finished game clears running, which ends the game loop in run, and draws only
                 // the message and the score.
                 if(LevelControl1.gameFinished){
                     running = false;
                     g.setColor(255,255,255);
                     g.drawString(LevelControl1.outputMessage, outputMessageX, outputMessageY, 0);
                     g.drawString("Score = "+LevelControl1.currentScore, outputMessageX, outputMessageY+20, 0);
                 }
                 else{
                 if(displaySplash == true){
                     //Draw Splash Screen
                      int imagePositionX = positionX+appendAmount;
                      int imagePositionY = ScreenBottom/2;
                      // Held false on every splash frame, so run stays in its idle repaint loop.
                      running = false;
                      g.setColor(255,255,255);
                      g.drawImage(splashImage,0,0,0);
                      g.drawImage(splashImage2,0,ScreenBottom-40,0);
                      g.drawImage(playerImage, positionX-9, (ScreenBottom/2), 0);
                      // The splash shot appears only once the ship has passed the middle of the
                      // screen.
                      if(positionX>ScreenRight/2){
                         g.drawImage(shootImage[0], imagePositionX,imagePositionY, 0);
                      }
                       positionX+=3;
                       appendAmount++;
                       // Passing the clip width restarts the ship just off the left edge and
                       // resets the shot's lead to 10.
                       if(positionX> g.getClipWidth()){
                           positionX = -20;
                           appendAmount = 10;
                       }
                         //Draw Star Screen Background
                      g.drawLine(starPositionsX[0],starPositionsY[0],starPositionsX[0],starPositionsY[0]);
                      g.drawLine(starPositionsX[1],starPositionsY[1],starPositionsX[1],starPositionsY[1]);
                      g.drawLine(starPositionsX[2],starPositionsY[2],starPositionsX[2],starPositionsY[2]);
                      g.drawLine(starPositionsX[3],starPositionsY[3],starPositionsX[3],starPositionsY[3]);
                      g.drawLine(starPositionsX[4],starPositionsY[4],starPositionsX[4],starPositionsY[4]);
                      g.drawLine(starPositionsX[5],starPositionsY[5],starPositionsX[5],starPositionsY[5]);
                      g.drawLine(starPositionsX[6],starPositionsY[6],starPositionsX[6],starPositionsY[6]);
                      g.drawLine(starPositionsX[7],starPositionsY[7],starPositionsX[7],starPositionsY[7]);
                      g.drawLine(starPositionsX[8],starPositionsY[8],starPositionsX[8],starPositionsY[8]);
                      g.drawLine(starPositionsX[9],starPositionsY[9],starPositionsX[9],starPositionsY[9]);
                      // All 15 stars move, although only ten are drawn. A star that goes left of 0
                      // moves right by the screen width, so on a 176-pixel screen x -1 becomes
                      // 175.
                      for(int x=0;x<15;x++){
                            starPositionsX[x] = starPositionsX[x] - 1;
                            if(starPositionsX[x]<0){
                                starPositionsX[x] = starPositionsX[x]+ScreenRight;
                            }
                      }
                 }
                 if(displaySplash == false){
                     // The held key is replayed from inside paint, which delays this frame by 50
                     // ms; fire on KEY_NUM5 is not repeated.
                     if((repeatKeysPushed==true)&&(keyCode!=KEY_NUM5)){
                            repeatKeys();
                        }
                         //Level Menu type
                     if(LevelControl1.levelType == 0){
                          g.setColor(0,0,0);
                          g.fillRect(ScreenTop,ScreenLeft,ScreenRight,ScreenBottom);
                          // textCounter starts at 1 and is shared by every level, so the limits
                          // 80, 200, 300, 400 and 500 are running totals. For example, if level 0
                          // brings the counter to 81, the level 1 banner then shows for 120
                          // paints.
                          if(textCounter <=80){
                             g.setColor(255,20,20);
                             g.drawString("Are you Ready?", outputMessageX, outputMessageY, 0);
                             textCounter++;
                         }
                     }
                    if(LevelControl1.levelType == 1){
                         if(textCounter <=200){
                            g.setColor(255,20,20);
                             g.drawString("Level 2", outputMessageX, outputMessageY, 0);
                            textCounter++;
                         }
                        // Both paint and run step this counter, so the bottom rises faster than
                        // one pixel per tick. The shortened playfield and bottomImage are drawn
                        // only once it reaches 30.
                        if(counterForScreenBottom <30){
                             counterForScreenBottom++;
                         }
                        else{
                             //Level Scroll down type
                             int updatedScreenBottom = ScreenBottom - counterForScreenBottom;
                             g.setColor(0,0,0);
                             g.fillRect(ScreenTop,ScreenLeft,ScreenRight,updatedScreenBottom);
                             g.drawImage(bottomImage, 0, updatedScreenBottom, 0);
                        }
                    }
                    if(LevelControl1.levelType == 2){
                        if(textCounter <=300){
                             g.setColor(255,20,20);
                             g.drawString("Boss Approaching", outputMessageX, outputMessageY, 0);
                            textCounter++;
                         }
                         //Level Boss type
                          g.setColor(0,0,0);
                          g.fillRect(ScreenTop,ScreenLeft,ScreenRight,ScreenBottom);
                          g.drawImage(bottomImage, 0, ScreenBottom-30, 0);
                     }
                    if (LevelControl1.levelType ==3){
                        //Level Asteroid type
                         if(textCounter <=400){
                             g.setColor(255,20,20);
                             g.drawString("Level 3", outputMessageX, outputMessageY, 0);
                            textCounter++;
                         }
                         // The three meteor x positions move left at 1, 2 and 3 pixels per paint.
                         meteorPositionX--;
                         meteorPositionX1 = meteorPositionX1 - 2;
                         meteorPositionX2= meteorPositionX2 - 3;
                         g.setColor(0,0,0);
                          g.fillRect(ScreenTop,ScreenLeft,ScreenRight,ScreenBottom);
                    }
                    if (LevelControl1.levelType == 4){
                        //Level Scroll Up type
                         if(textCounter <=500){
                            g.setColor(255,255,255);
                             g.drawString("Level 4", outputMessageX, outputMessageY, 0);
                            textCounter++;
                         }
                         g.setColor(0,0,0);
                          g.fillRect(ScreenTop,ScreenLeft,ScreenRight,ScreenBottom);
                          g.drawImage(topImage,0,ScreenTop-30,0);
                    }
                    // The status bar is a box from ScreenTop to ScreenTop+25, and its right side
                    // is drawn at ScreenRight-1 so it stays inside the clip width.
                    g.setColor(255,255,255);
                    g.drawLine(ScreenLeft,ScreenTop,ScreenRight,ScreenTop);
                    g.drawLine(ScreenLeft,ScreenTop+25,ScreenRight,ScreenTop+25);
                    g.drawLine(ScreenLeft,ScreenTop,ScreenLeft,ScreenTop+25);
                    g.drawLine(ScreenRight-1,ScreenTop,ScreenRight-1,ScreenTop+25);
                    // Text columns sit at three and six tenths of the width, dividing first: a
                    // 176-pixel screen gives 17, so x 51 and x 102.
                    g.drawString("Lifes: "+playerLife, (ScreenRight/10)*3, ScreenTop+1, 0);
                    g.drawString("Score: "+LevelControl1.currentScore, (ScreenRight/10)*6, ScreenTop+1, 0);
                    if(alienShip1.isThereBoss == true){
                        g.drawString("Boss: "+alienShip1.bossLifes, (ScreenRight/10)*3, ScreenTop+11, 0);
                    }
                    // Shows only whether a missile is held, as 0 or 1, not how many.
                    int missiles = 0;
                    if(PlayerShoot1.isThereMissile == true){
                        missiles = 1;
                    }
                    g.drawString("Missiles: "+(missiles), (ScreenRight/10)*6, ScreenTop+11, 0);
                    g.drawImage(faceImage, ScreenLeft+10, ScreenTop+5, 0);

                    //Draw Star Screen Background
                      g.setColor(255,255,255);
                      g.drawLine(starPositionsX[0],starPositionsY[0],starPositionsX[0],starPositionsY[0]);
                      g.drawLine(starPositionsX[1],starPositionsY[1],starPositionsX[1],starPositionsY[1]);
                      g.drawLine(starPositionsX[2],starPositionsY[2],starPositionsX[2],starPositionsY[2]);
                      g.drawLine(starPositionsX[3],starPositionsY[3],starPositionsX[3],starPositionsY[3]);
                      g.drawLine(starPositionsX[4],starPositionsY[4],starPositionsX[4],starPositionsY[4]);
                      g.drawLine(starPositionsX[5],starPositionsY[5],starPositionsX[5],starPositionsY[5]);
                      g.drawLine(starPositionsX[6],starPositionsY[6],starPositionsX[6],starPositionsY[6]);
                      g.drawLine(starPositionsX[7],starPositionsY[7],starPositionsX[7],starPositionsY[7]);
                      g.drawLine(starPositionsX[8],starPositionsY[8],starPositionsX[8],starPositionsY[8]);
                      g.drawLine(starPositionsX[9],starPositionsY[9],starPositionsX[9],starPositionsY[9]);
                      // Levels 0 and 3 wrap stars by adding 180 rather than the screen width.
                      // Level 1 moves them up and left by one pixel per frame without wrapping,
                      // and a stopped level 2 parks all ten at (250, 250).
                      if((running == true)&&(LevelControl1.levelType == 0)){
                            for(int x=0;x<10;x++){
                                starPositionsX[x] = starPositionsX[x] - 1;
                                if(starPositionsX[x]<0){
                                    starPositionsX[x] = starPositionsX[x]+180;
                                }
                            }
                      }
                      else{
                          if((running == true)&&(LevelControl1.levelType == 1)){
                            for(int x=0;x<10;x++){
                                starPositionsX[x] = starPositionsX[x] - 1;
                                starPositionsY[x] = starPositionsY[x] - 1;
                            }
                          }
                          else{
                              if((running == false)&&(LevelControl1.levelType == 2)){
                                  for(int x=0;x<10;x++){
                                    starPositionsX[x] = 250;
                                    starPositionsY[x] = 250;
                                  }
                               }
                              if((running == true)&&(LevelControl1.levelType == 3)){
                                  for(int x=0;x<10;x++){
                                    starPositionsX[x] = starPositionsX[x] - 1;
                                    if(starPositionsX[x]<0){
                                        starPositionsX[x] = starPositionsX[x]+180;
                                    }
                                }
                              }
                          }
                      }
                      //Draw Ship
                     g.setColor(0,0,0);
                     shipPositionX = PlayerShip1.getPositionX();
                     shipPositionY = PlayerShip1.getPositionY();
                     boolean drawImage = false;
                     // After a hit, flickerImage counts up on each paint and the ship is hidden on
                     // even values. Trace: 1 becomes 2 and hides the ship, 3 shows it, and so on
                     // until 29 becomes 30, which resets to 0 and, being even, hides it one last
                     // time. lastTimeAdded is held at 0 on each of these frames.
                     if(flickerImage > 0){
                         alienShip1.lastTimeAdded = 0;
                         flickerImage++;
                         if(flickerImage == 30){
                             flickerImage = 0;
                         }
                         if(flickerImage%2==0){
                             drawImage = true;
                         }
                     }
                     if(drawImage == false){
                         g.drawImage(playerImage, shipPositionX, shipPositionY, 0);
                     }
                     //Draw Shot
                     shotsFired = PlayerShoot1.getIsThereShoot();
                     // Shot types 1 to 3 all use shootImage[0]; any other type uses shootImage[2].
                     // The position arrays read here are also the ones run uses to build the
                     // collision boxes.
                     if(true == shotsFired){
                         shootPositionX = PlayerShoot1.getPositionX();
                         shootPositionY = PlayerShoot1.getPositionY();
                         int[] shootType1 = PlayerShoot1.getShootTypes();
                         for(int x=0;x<PlayerShoot1.getNumberOfShoots();x++){
                             if(shootType1[x] == 1){
                                 g.drawImage(shootImage[0], shootPositionX[x], shootPositionY[x], 0);
                             }
                             else if(shootType1[x] == 2){
                                 g.drawImage(shootImage[0], shootPositionX[x], shootPositionY[x], 0);
                             }
                             else if(shootType1[x] == 3){
                                 g.drawImage(shootImage[0], shootPositionX[x], shootPositionY[x], 0);
                             }
                             else{
                                 g.drawImage(shootImage[2], shootPositionX[x], shootPositionY[x], 0);
                             }
                         }
                     }
                     //Draw Aliens
                     aliensAttack = alienShip1.getIsThereAliens();
                     // This local bossAttack hides the field of the same name, so the field keeps
                     // its value here.
                     boolean bossAttack = alienShip1.isThereBoss;
                     if((true == aliensAttack)||(bossAttack == true)){

                         alienPositionX = alienShip1.getPositionX();
                         alienPositionY = alienShip1.getPositionY();
                         numberOfAliens = alienShip1.getNumberOfShips();
                         // Positions and count are read fresh from alienShip1 on each frame,
                         // before any alien is drawn.
                         for(int x=0;x<numberOfAliens;x++){
                             // In level 3 the aliens are meteors, drawn at their own place.
                             if(LevelControl1.levelType == 3){
                                 g.drawImage(meteorImage1, alienPositionX[x],alienPositionY[x], 0);
                             }
                             else{
                                imageToUse = alienShip1.getImageToUse(x);
                                g.drawImage(alienImage[imageToUse], alienPositionX[x],alienPositionY[x], 0);
                             }
                         }
                     }
                     //Draw Alien Fire
                     for(int y =0;y<alienShip1.numberOfShips;y++){
                         // With a boss present, the boss shots come from BossShoot1; otherwise
                         // each ship index y has its own AlienShoot1 entry. The loop bound is
                         // alienShip1.numberOfShips read directly.
                         if(alienShip1.isThereBoss == true){
                             if(true == alienShip1.BossShoot1.isThereBossShots){
                                 alienShootPositionX = alienShip1.BossShoot1.getBossPositionX();
                                 alienShootPositionY = alienShip1.BossShoot1.getBossPositionY();
                                 numberOfAlienShots = alienShip1.BossShoot1.getNumberOfBossShots();
                                 for(int x=0;x<numberOfAlienShots;x++){
                                     g.drawImage(shootImage[1], alienShootPositionX[x], alienShootPositionY[x], 0);
                                 }
                             }
                         }
                         else{
                             alienShotFired = alienShip1.AlienShoot1[y].getIsThereShots();
                             if(true == alienShotFired){
                                 alienShootPositionX = alienShip1.AlienShoot1[y].getPositionX();
                                 alienShootPositionY = alienShip1.AlienShoot1[y].getPositionY();
                                 numberOfAlienShots = alienShip1.AlienShoot1[y].getNumberOfShots();
                                 for(int x=0;x<numberOfAlienShots;x++){
                                     g.drawImage(shootImage[1], alienShootPositionX[x], alienShootPositionY[x], 0);
                                 }
                             }
                         }
                     }
                     //Draw Pickups
                     for(int y=0;y<PickUps1.getNumberOfPickUps();y++){
                         pickUpsAvailable = PickUps1.getIsTherePickUps();
                         // Pick-ups are drawn only when no boss is present.
                         if( (pickUpsAvailable == true) && (alienShip1.isThereBoss == false)){
                             pickUpPositions = PickUps1.getPositions();
                             g.drawImage(pickUpImage, pickUpPositions[0], pickUpPositions[1], 0);
                         }
                     }
                     //Draw Explosion
                     if(isThereExplosion == true){
                         // Each explosion lasts five paints: frames 0 to 3 each advance the
                         // counter, and frame 4 is drawn before the flag clears. It is drawn where
                         // alienShip1 reports, which run sets to the screen centre for a shot
                         // result of 1.
                         int[] explosionPositions = alienShip1.getExplosionPositions();
                         g.drawImage(explosionImage[explosionCounter], explosionPositions[0], explosionPositions[1], 0);
                         if(explosionCounter < 4){
                             explosionCounter++;
                         }
                         else{
                             isThereExplosion = false;
                         }
                     }

                 }
                 }
            }
            catch(NullPointerException npe){
                // A NullPointerException is caught apart from other exceptions but logged the same
                // way; either one ends the frame where it was thrown, leaving the later layers
                // undrawn.
                System.out.println("Sprite Control Class : paint:"+npe);
            }
            catch (Exception e) {
                System.out.println("Sprite Control Class : paint:"+e);
             }

         }
}
