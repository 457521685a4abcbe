/*
 * Runs the game screen as a loop on its own thread that reads keys, repaints and advances game
 * time, and feeds lines from level files into three obstacle lists for air, water surface and
 * under water. paint draws those lists and checks each obstacle against the fish; a bonus hit
 * starts a score animation whose completion adds to the score, and any other hit ends the game.
 * showNotify starts the loop and the background music, and hideNotify stops both. After a game
 * over, the loop waits 12 ticks, shows the pop-up screen, stops, and then saves the score.
 */
package in.veltafen.chasingYelo1;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.midlet.MIDletStateChangeException;

public class MyCanvas extends GameCanvas implements
        AnimationCompleteListener, Runnable, CommandListener {

    /**
     * Grows only in animationComplete, so a bonus counts once its score animation has finished.
     */
    private long score = 0;
    /**
     * Score animations still on screen; each removes itself through animationComplete.
     */
    private Vector scoreObj = new Vector();
    /**
     * Drawn at the top right; it stays empty until the first score animation ends.
     */
    private String scoreStr = "";
    /**
     * High score text drawn at the top left, built once in the constructor.
     */
    private String prevScoreStr;
    private Command backCommand;
    private Command stop;
    private Command cancel;
    private Command exit;
    public static boolean play = false;
    public   static  boolean isPlay = true;
    
	  private static final boolean REVIEW_SHOWN_DEFAULT = false;
	    private static final int REVIEW_SHOWN=14;
    
    /**
     * Holds the fish's lane, jump state and rectangle, which paint checks against every obstacle.
     */
    private PlayerObj playerObj;

    /**
     * Set by paint on a non-bonus hit; from then on the fish is not drawn and run counts
     * gameoverCount up.
     */
    private boolean isGameOver;
    /**
     * Ticks since game over: at 0 the sounds change, at 12 the pop-up is shown, and a value above
     * 12 after the loop means the score is saved.
     */
    private int gameoverCount;
    /*
     * tick count in a level; it starts at -1 so that the first tick reads line 0.
     */
    private int count = -1;
    /*
     * this var is used to find which level is to be played inside a level
     * folder.
     */
    private int levelNum = 5;
    /**
     * Cap for levelNum, which limits the range of level files picked at random.
     */
    private static final int MAX_LEVELS = 15;
    /*
     * This variable tells us abt type of game over
     */
    private int gameOverType = -1;

    /*
     * color of the grid
     */
    public static int color;
    /*
     * width of each lane in grid
     */
    public static int laneWidth = 0;
    /*
     * flag tells if the game is scheduled.
     */
    private boolean isScheduled = true;
    /*
     * width and hieght of the canvas
     */
    public static int width, height;
    /*
     * Animaion object of left and right walls.
     */
    private LeftRightBars bars = new LeftRightBars();
    /*
     * schedule time of the effect.
     */
    private int REFRESH_TIME = 80;

    /*
     * Vector Containing the objects that are obstructed on way.
     */
    private Vector obsVectorOnWater = new Vector();
    /**
     * Drawn after the fish, so these obstacles appear above it.
     */
    private Vector obsVectorInAir = new Vector();
    /**
     * Drawn before the surface list and before a fish that is not sliding.
     */
    private Vector obsVectorUnderWater = new Vector();

    /**
     * Lines of the current level file; run releases one line every second tick.
     */
    private LineObj[] levelLines ;
    /**
     * Game time in ms, increased by REFRESH_TIME each tick and reset after 30 s.
     */
    private long currentTime;

    private long duration;
    

    /**
     * theme of the game.
     */
    private String theme = "";

    int x, y;

    String event = "";

    int keyCode;

    MainMidlet midlet;

    Display display;

    /**
     * Sets the static width, height and laneWidth that other classes read, then builds the fish
     * and the commands. For example, a 240-wide screen with boundaries of 30 and 30 gives
     * laneWidth (240-30-30)/3 = 60.
     */
    public MyCanvas(final MainMidlet midlet) throws Exception {
        super(false);
        this.setFullScreenMode(true);
        this.width = getWidth();
        this.height = getHeight();
        this.midlet = midlet;
        // Must be set before laneWidth is computed, and run places obstacles in exactly three
        // lanes.
        Config.MAX_LANES = 3;
            laneWidth = (getWidth() - bars.getLeftBoundary() - bars
                    .getRightBoundary())
                    / Config.MAX_LANES;
            playerObj = new PlayerObj(Config.FISH_FRAMES, Config.FISH_JUMP_FRAMES,
                    Config.FISH_UNDER_WATER_FRAMES, laneWidth, bars.getLeftBoundary());
        prevScoreStr = "H.S. " + ScoreSetting.getClassicGameScore();
        ScoreSetting.loadData();
        // The first level is always level1.txt; later levels are picked at random in run.
        levelLines = LevelReader.getLevels("/img/level1.txt");
        // Counts the games started in this session.
        Config.gameCount++;
        backCommand = new Command("Back", Command.BACK, 1);
        stop=new Command("Stop", Command.STOP, 2);
        cancel=new Command("Cancel", Command.CANCEL, 1);
        exit=new Command("Exit", Command.EXIT, 1);
        addCommand(backCommand);
        addCommand(cancel);
        addCommand(stop);
        addCommand(exit);
        // All four commands lead to the same handling in commandAction.
        setCommandListener(this);
    }

    /**
     * Polled once per tick. Several bits can be set together, so pressing left and right in the
     * same tick calls shift(false) and then shift(true).
     */
    protected void keyControl() {
        int keyState = getKeyStates();
        if ((keyState & RIGHT_PRESSED) != 0) {
            playerObj.shift(false);
        }
        if ((keyState & LEFT_PRESSED) != 0) {
            playerObj.shift(true);
        }
        if ((keyState & UP_PRESSED) != 0) {
            playerObj.jumpObj(true);
        }
        if ((keyState & DOWN_PRESSED) != 0) {
            playerObj.jumpObj(false);
        }
    }

    int imageHeight = 0;

    /**
     * Draws in layers: water, bars, the fish if it is sliding, under-water obstacles, surface
     * obstacles, the fish if it is not sliding, air obstacles, score animations and texts.
     * Collisions are found while drawing, so this also moves game state: bonuses leave their list
     * and add a score animation, and other hits set isGameOver and gameOverType.
     */
    public void paint(Graphics g) {
        super.paint(g);
        g.setColor(Config.WATER_COLOR);
        g.fillRect(0, 0, width, height);
        /*
         * Drawing bars
         */
        bars.drawBars(g);
        // A sliding fish is drawn before the obstacles so they cover it.
        if (!isGameOver &&playerObj.isSliding()) 
            playerObj.drawFishObj(g);

        for (int i = 0; i < obsVectorUnderWater.size(); i++) {
            ObstructionTypeObj obj = ((ObstructionTypeObj) obsVectorUnderWater
                    .elementAt(i));

            // Returns true when the obstacle overlaps the fish's rectangle.
            boolean isColliding = obj.drawObstructions(g, bars
                    .getLeftBoundary(), laneWidth, playerObj.getCurrentRect(),
                    playerObj.getFishState(), isGameOver);

            if (isColliding) {
                if (obj.isBonus()) {
                    obsVectorUnderWater.removeElement(obj);
                    // Moves the index back so the element that moved into slot i is not skipped.
                    i--;
                    updateScore(obj);
                } else {
                    // Each later non-bonus hit in the same frame overwrites the type, so the last
                    // one drawn wins.
                    gameOverType = obj.getType();
                    isGameOver = true;
                }
            }
            // removeElement is false for an element already taken out as a bonus, so i is not moved
            // back twice.
            if (obj.isOutOfScreen() && obsVectorUnderWater.removeElement(obj)) {
                i--;
            }
        }
        /*
         * removing the obstruction if collision is detected
         */
        for (int i = 0; i < obsVectorOnWater.size(); i++) {
            // Same handling as the under-water list, applied to obstacles on the surface.
            ObstructionTypeObj obj = ((ObstructionTypeObj) obsVectorOnWater
                    .elementAt(i));

            boolean isColliding = obj.drawObstructions(g, bars
                    .getLeftBoundary(), laneWidth, playerObj.getCurrentRect(),
                    playerObj.getFishState(), isGameOver);

            if (isColliding) {
                if (obj.isBonus()) {
                    obsVectorOnWater.removeElement(obj);
                    i--;
                    updateScore(obj);
                } else {
                    gameOverType = obj.getType();
                    isGameOver = true;
                }
            }
            if (obj.isOutOfScreen() && obsVectorOnWater.removeElement(obj)) {
                i--;
            }
        }

        if (!isGameOver && !playerObj.isSliding()) 
            playerObj.drawFishObj(g);

        /*
         * Drawing obstructions which are in Air.
         */
        for (int i = 0; i < obsVectorInAir.size(); i++) {
            // Same handling as the other two lists, for obstacles in the air.
            ObstructionTypeObj obj = ((ObstructionTypeObj) obsVectorInAir
                    .elementAt(i));

            boolean isColliding = obj.drawObstructions(g, bars
                    .getLeftBoundary(), laneWidth, playerObj.getCurrentRect(),
                    playerObj.getFishState(), isGameOver);
            if (isColliding) {
                if (obj.isBonus()) {
                    obsVectorInAir.removeElement(obj);
                    i--;
                    updateScore(obj);
                } else {
                    gameOverType = obj.getType();
                    isGameOver = true;
                }
            }
            if (obj.isOutOfScreen() && obsVectorInAir.removeElement(obj)) {
                i--;
            }
        }
        
        // Black is set for the score animations and both texts.
        g.setColor(0, 0, 0);

        for (int i = 0; i < scoreObj.size(); i++) {
            ScoreAnimationObj obj = ((ScoreAnimationObj) scoreObj.elementAt(i));
            obj.drawScoreObject(g, 0, 0);
        }

        Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
                Font.SIZE_SMALL);
        g.setFont(font);

        g.drawString(prevScoreStr, 0, 0, 0);
        // The score starts where the right bar begins.
        g.drawString(scoreStr, getWidth() - bars.getRightBoundary(), 0, 0);
    }

    /*
     * the newest loop thread; an older one still sleeping ends when it wakes.
     */
    private Thread loop;

    /**
     * Replaces loop before starting the new thread, so an older thread still sleeping fails its
     * loop check and ends.
     */
    private void scheduleTime() {
        loop = new Thread ( this );
        loop.start();
        
        flushGraphics();

    }

    /**
     * Each pass polls keys, repaints, advances time, may release a level line, handles game over,
     * then sleeps REFRESH_TIME ms.
     */
    public void run() {
        // The loop runs until hideNotify or the end of the game clears isScheduled, or a newer
        // loop takes over; each pass is one tick of REFRESH_TIME ms.
        while (isScheduled && loop == Thread.currentThread()) {
            keyControl();
            repaint();
            // Game time comes from tick counts rather than the clock, so at 80 ms a 30 s phase
            // takes 376 ticks.
            currentTime += REFRESH_TIME;
            if (REFRESH_TIME > 40) {
                /*
                 * If the Game time goes to 30 seconds we need to decrease the
                 * refresh time.
                 */
                if (currentTime > (30 * 1000)) {
                    /*
                     * Resetting the counter again after the refresh time reset.
                     */
                    currentTime = 0;
                    /*
                     * decrease the refresh time by 10 and widen the range of
                     * levels to pick from.
                     */                    
                    REFRESH_TIME -= 10;
                    
                    // REFRESH_TIME goes 80, 70, 60, 50, 40 over five 30 s phases. levelNum goes
                    // from 5 to 10 at 60 and to 15 at 40 while it is below MAX_LEVELS. At 40 the
                    // outer check fails, so the speed stays fixed from then on.
                    if (REFRESH_TIME == 60) {
                        levelNum += 5;
                    } else if (REFRESH_TIME == 40) {
                        if (levelNum < MAX_LEVELS) {
                            levelNum += 5;
                        }
                    }
                }
            } else {
                /*
                 * If Game continues for 30 seconds just reset currentTime
                 * Counter.
                 */
                if (currentTime > (30 * 1000)) {
                    currentTime = 0;
                }
            }
            count++;
            if (count % 2 == 0) {
                int numElement = count / 2;
                // After the last line, a new level file is loaded in the else branch.
                if (numElement < levelLines.length) {

                    LineObj obj = levelLines[numElement];
                    int[] lane1 = obj.get1stLaneElementTypes();
                    int[] lane2 = obj.get2ndLaneElementTypes();
                    int[] lane3 = obj.get3rdLaneElementTypes();
                    
                    // stars in the air go in the air, stars under water under water, the rest on water

                    for (int i = 0; i < lane1.length; i++) {                  
                        // Only the first lane's additions are guarded here; an exception for an
                        // element skips that element alone.
                        try {
                            // Stars in the air go in the air list, stars under water in the
                            // under-water list, and all others on the water.
                            if (lane1[i] == ObstructionTypeObj.OBST_TYPE_STARS_IN_AIR) {
                                // Lane 1 starts at the left boundary, lane 2 one laneWidth further
                                // right and lane 3 two laneWidths further right.
                                obsVectorInAir
                                        .addElement(new ObstructionTypeObj(
                                                bars.getLeftBoundary(),
                                                lane1[i], laneWidth));
                            } else if (lane1[i] == ObstructionTypeObj.OBST_TYPE_STARS_UNDER_WATER) {
                                obsVectorUnderWater
                                        .addElement(new ObstructionTypeObj(bars
                                                .getLeftBoundary(), lane1[i],
                                                laneWidth));
                            } else {
                                obsVectorOnWater
                                        .addElement(new ObstructionTypeObj(bars
                                                .getLeftBoundary(), lane1[i],
                                                laneWidth));
                            }
                        } catch (Exception e) {
                        }
                    }

                    // Same sorting as lane 1, shifted one lane to the right.
                    for (int i = 0; i < obj.get2ndLaneElementTypes().length; i++) {                        
                            if (lane2[i] == ObstructionTypeObj.OBST_TYPE_STARS_IN_AIR) {
                                obsVectorInAir
                                        .addElement(new ObstructionTypeObj(bars
                                                .getLeftBoundary()
                                                + laneWidth, lane2[i], laneWidth));
                            } else if (lane2[i] == ObstructionTypeObj.OBST_TYPE_STARS_UNDER_WATER) {

                                obsVectorUnderWater
                                        .addElement(new ObstructionTypeObj(bars
                                                .getLeftBoundary()
                                                + laneWidth, lane2[i], laneWidth));
                            } else {
                                obsVectorOnWater
                                        .addElement(new ObstructionTypeObj(bars
                                                .getLeftBoundary()
                                                + laneWidth, lane2[i], laneWidth));
                            }
                        
                    }
                    // Same sorting, shifted two lanes to the right.
                    for (int i = 0; i < obj.get3rdLaneElementTypes().length; i++) {
                        if (lane3[i] == ObstructionTypeObj.OBST_TYPE_STARS_IN_AIR) {
                            obsVectorInAir
                                    .addElement(new ObstructionTypeObj(bars
                                            .getLeftBoundary() + 2 * laneWidth,
                                            lane3[i], laneWidth));
                        } else if (lane3[i] == ObstructionTypeObj.OBST_TYPE_STARS_UNDER_WATER) {
                            obsVectorUnderWater
                                    .addElement(new ObstructionTypeObj(bars
                                            .getLeftBoundary() + 2 * laneWidth,
                                            lane3[i], laneWidth));
                        } else {
                            obsVectorOnWater
                                    .addElement(new ObstructionTypeObj(bars
                                            .getLeftBoundary() + 2 * laneWidth,
                                            lane3[i], laneWidth));
                        }
                    }

                    
                } else {
                    // The name is "/img/level", then the random number plus 1, then ".txt".
                    StringBuffer buffer = new StringBuffer();
                    buffer.append("/img/level");
                    buffer.append((RandomUtils
                            .getRandomNumberInRange(levelNum) + 1) + ".txt");
                    levelLines = LevelReader.getLevels(buffer.toString());
                    count = 0;    
                    try {
                    	// The outer try also catches an empty or missing level array, so the tick
                    	// goes on.
                    	LineObj obj = levelLines[0];
                    	int[] lane1 = obj.get1stLaneElementTypes();
                    	int[] lane2 = obj.get2ndLaneElementTypes();
                    	int[] lane3 = obj.get3rdLaneElementTypes();
                        
                    	try {                      
                    	for (int i = 0; i < obj.get1stLaneElementTypes().length; i++) {
                    	if (lane1[i] == ObstructionTypeObj.OBST_TYPE_STARS_IN_AIR) {                                
                                obsVectorInAir
                                        .addElement(new ObstructionTypeObj(
                                                bars.getLeftBoundary(),
                                                lane1[i], laneWidth));
                            } else if (lane1[i] == ObstructionTypeObj.OBST_TYPE_STARS_UNDER_WATER) {
                                obsVectorUnderWater
                                        .addElement(new ObstructionTypeObj(bars
                                                .getLeftBoundary(), lane1[i],
                                                laneWidth));
                            } else {
                                obsVectorOnWater
                                        .addElement(new ObstructionTypeObj(bars
                                                .getLeftBoundary(), lane1[i],
                                                laneWidth));
                            }
                        }
                    } catch (Exception e) {
                        System.out.println("1stlane");
                    }
                    try {
                        for (int i = 0; i < obj.get2ndLaneElementTypes().length; i++) {
                            if (lane2[i] == ObstructionTypeObj.OBST_TYPE_STARS_IN_AIR) {
                                obsVectorInAir
                                        .addElement(new ObstructionTypeObj(bars
                                                .getLeftBoundary()
                                                + laneWidth, lane2[i], laneWidth));
                            } else if (lane2[i] == ObstructionTypeObj.OBST_TYPE_STARS_UNDER_WATER) {

                                obsVectorUnderWater
                                        .addElement(new ObstructionTypeObj(bars
                                                .getLeftBoundary()
                                                + laneWidth, lane2[i], laneWidth));
                            } else {
                                obsVectorOnWater
                                        .addElement(new ObstructionTypeObj(bars
                                                .getLeftBoundary()
                                                + laneWidth, lane2[i], laneWidth));
                            }
                        }
                    } catch (Exception e) {
                        System.out.println("2nd lane");
                    }
                    try {
                        for (int i = 0; i < obj.get3rdLaneElementTypes().length; i++) {
                            if (lane3[i] == ObstructionTypeObj.OBST_TYPE_STARS_IN_AIR) {
                                obsVectorInAir
                                        .addElement(new ObstructionTypeObj(bars
                                                .getLeftBoundary() + 2 * laneWidth,
                                                lane3[i], laneWidth));
                            } else if (lane3[i] == ObstructionTypeObj.OBST_TYPE_STARS_UNDER_WATER) {
                                obsVectorUnderWater
                                        .addElement(new ObstructionTypeObj(bars
                                                .getLeftBoundary() + 2 * laneWidth,
                                                lane3[i], laneWidth));
                            } else {
                                obsVectorOnWater
                                        .addElement(new ObstructionTypeObj(bars
                                                .getLeftBoundary() + 2 * laneWidth,
                                                lane3[i], laneWidth));
                            }
                        }
                    } catch (Exception e) {
                        System.out.println("3rd lane");
                    }
                    } catch (Exception e) {
                            System.out.println("initilization");
                        }
                }
            }
            // Runs on the tick after paint sets isGameOver, and on the 11 ticks after it.
            if (isGameOver) {
                if (gameoverCount < 12) {
                    if (gameoverCount == 0) {
                        MediaPlayerUtils.getInstance().stopMedia("background.mp3");
                        
                        // The stored record decides whether sound is on: 1 plays the game-lost
                        // sound once, and any other value stops it.
                        if(RMSData.readRecRecords()==1)
                        	{
                        	MediaPlayerUtils.getInstance().playMedia("gamelost.mp3", 1);
                        	}
                        else
                        {MediaPlayerUtils.getInstance().stopMedia("gamelost.mp3");
                        }
                        
                    }
                    // At 80 ms per tick, 12 ticks give about 0.96 s before the pop-up.
                    gameoverCount++;
                    
                } else if (gameoverCount == 12 && isGameOver) {
                    // Moving past 12 keeps this branch from running again and lets the check after
                    // the loop save the score.
                    gameoverCount++;                  
                    // Clearing the flag ends this loop after its sleep.
                    isScheduled = false; 
                    midlet.display.setCurrent(new PopUPScreen(midlet,score));   
                    
                }
            }
            try {
                // Sleeps for the current tick length, so lowering REFRESH_TIME speeds up both the
                // drawing and the level lines.
                Thread.sleep(REFRESH_TIME);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Only the loop that showed the pop-up saves the score; a hidden game's loop does not.
        if (gameoverCount > 12) {
            // Passes the final score to ScoreSetting.endgame.
            ScoreSetting.endgame(score);
        }
    }

    /**
     * Starts an animation at the bonus's x position and the canvas height, with width - 36 as an
     * argument. Passing this makes animationComplete run when the animation ends.
     */
    private void updateScore(ObstructionTypeObj obj) {
        ScoreAnimationObj obj1 = new ScoreAnimationObj(obj.getXpos(), getHeight(), 0,
                getWidth() - 36, 100, this);
        scoreObj.addElement(obj1);
    }

    /**
     * Called back by each ScoreAnimationObj when it finishes; only then is the score added and the
     * text rebuilt.
     */
    public void animationComplete(ScoreAnimationObj obj) {
        scoreObj.removeElement(obj);
        score = score + obj.getScore();
        scoreStr = score + "";
    }

    int startxpoint, startyPoint;

    /**
     * Measures from the press point, not the last drag point, so every drag event repeats the
     * move. For example, pressing at (100,100) and dragging to (130,110) gives xdiff 30 > ydiff
     * 10, which calls shift(false), the same as the right key. When |xdiff| equals |ydiff| the
     * vertical branch runs, and a zero ydiff counts as upward.
     */
    protected void pointerDragged(int x, int y) {
        int xdiff = x - startxpoint;
        int ydiff = y - startyPoint;
        if (Math.abs(xdiff) > Math.abs(ydiff)) {
            if (xdiff > 0) {
                playerObj.shift(false);
            } else {
                playerObj.shift(true);

            }
        } else {
            if (ydiff > 0) {
                playerObj.jumpObj(false);
            } else {
                playerObj.jumpObj(true);
            }
        }
    }

    /**
     * Stores the origin that pointerDragged measures from.
     */
    protected void pointerPressed(int x, int y) {
        startxpoint = x;
        startyPoint = y;
    }

    /**
     * All four commands do the same thing: destroyApp(true), then notifyDestroyed even if
     * destroyApp throws.
     */
    public void commandAction(Command c, Displayable d) {
        
        if ( c == backCommand ) {
        	try {
                
                midlet.destroyApp( true );
            } catch ( MIDletStateChangeException e ) {
                e.printStackTrace();
            }
            midlet.notifyDestroyed();
        } else if (c == cancel) {
        	try {
                
                midlet.destroyApp( true );
            } catch ( MIDletStateChangeException e ) {
                e.printStackTrace();
            }
           midlet.notifyDestroyed();
        }else if (c == stop) {
        	try {
                
                midlet.destroyApp( true );
            } catch ( MIDletStateChangeException e ) {
                e.printStackTrace();
            }
            midlet.notifyDestroyed();
        }else if (c == exit) {
        	try {
                
                midlet.destroyApp( true );
            } catch ( MIDletStateChangeException e ) {
                e.printStackTrace();
            }
           midlet.notifyDestroyed();
        }
    }

    /**
     * Clearing the flag makes the loop exit after its current sleep; the background sound also
     * stops.
     */
    protected void hideNotify() {
        isScheduled = false;
        System.out.println("notify");
    	MediaPlayerUtils.getInstance().stopMedia("background.mp3");
    };

    /**
     * The flag must be set before scheduleTime, or the new thread would exit at once. A record of
     * 1 starts the background sound, and -1 asks MMAPI to loop it without end; any other value
     * stops it.
     */
    protected void showNotify() {
        isScheduled = true;
        scheduleTime();
        System.out.println("record"+RMSData.readRecRecords());
               
        
          if(RMSData.readRecRecords()==1)
              {
              MediaPlayerUtils.getInstance().playMedia("background.mp3", -1);
              }
          else
          {MediaPlayerUtils.getInstance().stopMedia("background.mp3");
          }
    };
}
