/*
 * Represents one falling item in a lane: a crab, a stone, a piranha, a log or a star bonus. The
 * game loop calls drawObstructions once per frame. That call first tests the fish rectangle
 * against the item, unless the game is over. It then either moves the item down and draws its next
 * frame, or, once the item is hit, leaves it in place and cycles its hit frames. The return value
 * tells the caller whether the fish has touched the item, and isOutOfScreen reports when the item
 * has fallen past the bottom.
 */
package in.veltafen.chasingYelo1;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;



public class ObstructionTypeObj {
	public static final int OBST_TYPE_CRAB=0;
	public static final int OBST_TYPE_STONE1=1;
	public static final int OBST_TYPE_STONE2=2;
	public static final int OBST_TYPE_PIRANA=3;
	public static final int OBST_TYPE_WOODEN_LOG=4;
	public static final int OBST_TYPE_STARS_IN_AIR=5;
	public static final int OBST_TYPE_STARS_ON_WATER=6;
	public static final int OBST_TYPE_STARS_UNDER_WATER=7;
	public static final int TOTAL_OBSTRUCTIONS=8;
	public static final int ON_WATER=2;
	public static final int IN_AIR=4;
	public static final int UNDER_WATER=8;
	public static final int WOODEN_LOG=16;
	public static final int STONE1=32;
	public static final int STONE2=64;
	public static final int PIRANA=128;
	public static final int CRAB=256;
	
	private final int type;
	private final int xlane;
	private int ypos;
	private int currentFrame;
	private boolean isBonus;
	private boolean hasCollided;
	private boolean isMoving;
	private boolean isPirana;
	private boolean mouthOpen;
	public static int lanWidth;
	
	
	/**
	 * Rows are indexed by the OBST_TYPE_ value, so their order must match the constants 0 to 7.
	 */
	public Image chars[][]={FinoConstants.crabBit,FinoConstants.stone1Bit,FinoConstants.stone2Bit,FinoConstants.piranaBit,FinoConstants.woodenLogBit,FinoConstants.starInAirBit,FinoConstants.starOnWaterBit,FinoConstants.starUnderWaterBit};
	/**
	 * Only the first five types have a row here; the star types never read it because
	 * drawObstructions skips hit frames when isBonus is set.
	 */
	public Image collisionImages[][]={FinoConstants.crabEatBit,FinoConstants.fishHitBit,FinoConstants.fishHitBit,FinoConstants.piranaEatBit,FinoConstants.fishHitBit};
	public ObstructionTypeObj(int xlane,int type,int laneWidth) {
		// Centres the sprite in its lane: a lane starting at x=40 with width 60 and a 40-pixel
		// sprite gives 40+(60-40)/2=50.
		this.xlane=xlane+(laneWidth-chars[type][0].getWidth())/2;
		this.type=type;
		// Starts one sprite height above the top edge, so the item slides in from off-screen.
		this.ypos=-chars[type][0].getHeight();
		// This field is static, so each new item overwrites the value that all items share.
		lanWidth=laneWidth;
		// Crabs and piranhas take larger steps in incrYpos; the three star types are bonuses that
		// draw nothing once hit.
		switch(type){
			case OBST_TYPE_CRAB:
			case OBST_TYPE_PIRANA:
				isMoving=true;
				break;
			case OBST_TYPE_STARS_IN_AIR:
			case OBST_TYPE_STARS_ON_WATER:
			case OBST_TYPE_STARS_UNDER_WATER:
				isBonus=true;
				break;
		}
		if(type==OBST_TYPE_PIRANA){
			isPirana=true;
		}
	}
	public int getType(){
		return type;
	}
	public int getXlane(){
		return xlane;
	}
	
	/**
	 * @param graphics whenhe we get the graphic object we can draw
	 * @param xoffset xoffset of the canvas
	 * @param laneWidth width of each lane
	 * @param rect  colecction rectangle 
	 * @param fishState current state of the fish ie ON_WATER,IN_AIR,UNDER_WATER
	 */
	public boolean drawObstructions(Graphics graphics,int xoffset,int laneWidth,XYRect rect,int fishState,boolean isGameOver){
		// After game over no new hits are detected, but items already hit keep showing their hit
		// frames.
		if(!isGameOver){
			isColliding(rect,fishState);
		}
		// A hit item stops moving, because this is the only place incrYpos is called.
		if(!hasCollided){
			incrYpos();
			// currentFrame is shared by the normal and mouth animations and wraps at the length of
			// whichever array is being drawn.
			if(isPirana&&mouthOpen){
				Image bit=FinoConstants.piranaMouthBit[currentFrame];
					currentFrame++;
					if(currentFrame>=FinoConstants.piranaMouthBit.length){
						currentFrame=0;
					}
					graphics.drawImage(bit, xlane, ypos, 0);
			}
			else{
				Image bit=chars[type][currentFrame];
					currentFrame++;
					if(currentFrame>=chars[type].length){
						currentFrame=0;
					}
					graphics.drawImage(bit, xlane, ypos, 0);
			}
		}else {
			if(!isBonus){
				Image bit=collisionImages[type][currentFrame];

				currentFrame++;
				if(currentFrame>=collisionImages[type].length){
					currentFrame=0;
				}
				graphics.drawImage(bit,xlane, ypos, 0);
			}
		}
		
		
		
		return hasCollided;
	}
	
	private boolean isColliding(XYRect rect,int fishState){
		if(hasCollided){
			return true;
		}
		boolean wasColliding=hasCollided;
		// The hit box is the first frame's size at the current position; the fish state then
		// decides whether the overlap counts.
		boolean fishCollide=rect.intersects(new XYRect(xlane, ypos, chars[type][0].getWidth(), chars[type][0].getHeight()));
		
		if(!fishCollide){
			return false;
		}
		
		
		// Crabs and piranhas hit in any state, stones in any state but in the air, a log only on
		// the water, and each star type only in its matching state.
		switch(type){
			case OBST_TYPE_CRAB:
			case OBST_TYPE_PIRANA:
				 hasCollided=true;
				 break;
			case OBST_TYPE_STONE1:
			case OBST_TYPE_STONE2:
				if(fishState!=PlayerObj.FISH_STATE_IN_AIR){
					hasCollided=true;
				}
				break;
			case OBST_TYPE_WOODEN_LOG:
				if(fishState==PlayerObj.FISH_STATE_ON_WATER){
					hasCollided=true;
				}
				break;
			case OBST_TYPE_STARS_IN_AIR:
				if(fishState==PlayerObj.FISH_STATE_IN_AIR){
					hasCollided=true;
				}
				break;
			case OBST_TYPE_STARS_ON_WATER:
				if(fishState==PlayerObj.FISH_STATE_ON_WATER){
					hasCollided=true;
				}
				break;
			case OBST_TYPE_STARS_UNDER_WATER:
				if(fishState==PlayerObj.FISH_STATE_UNDER_WATER){
					hasCollided=true;
				}
				break;
		}
		// Restarting at frame 0 makes the hit animation begin with its first image.
		if(!wasColliding){
			if(hasCollided){
				currentFrame=0;
			}
		}
		return hasCollided;
	}
	
	/**
	 * ypos grows, so the object moves down the screen; piranhas move fastest, then crabs, then
	 * static items.
	 */
	private void incrYpos(){
		// On a 320-pixel screen the steps per frame are 12 for piranhas, 10 for crabs and 8 for
		// static items.
		if(isMoving){
			if(isPirana){
				ypos+=MyCanvas.height/25;
			}else {
				ypos+=MyCanvas.height/30;
			}
		}else {
			ypos+=MyCanvas.height/40;
		}
		if(isPirana){
			// The mouth opens once the piranha passes mid-screen (ypos above 160 on a 320-pixel
			// screen), and it stays open.
			if(!mouthOpen&&ypos>MyCanvas.height/2){
				mouthOpen=true;
			}
		}
	}
	
	public boolean isOutOfScreen(){
		// ypos must pass the bottom by one sprite height before the item is reported gone.
		if(ypos>=MyCanvas. height+chars[type][0].getHeight()){
			return true;
		}
		return false;
	}
	
	public boolean isBonus(){
		return isBonus;
	}
	public int getXpos(){
		return xlane;
	}
	public boolean isInAir(){
		if(type==OBST_TYPE_STARS_IN_AIR){
			return true;
		}
		return false;
	}
	
}
