/*
 * Draws the player's fish at the bottom of a lane grid and turns input into lane changes, jumps
 * and dives. jumpObj and shift only set targets. Each drawFishObj call moves the fish one step
 * toward its target lane, picks the jump, dive or swim animation, and records the fish state that
 * obstacles read through getFishState. A jump or dive plays through its frames once and then
 * returns to swimming.
 */
package in.veltafen.chasingYelo1;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class PlayerObj {
	public static int FISH_STATE_ON_WATER=0;
	public static int FISH_STATE_UNDER_WATER=1;
	public static int FISH_STATE_IN_AIR=2;
	private Image []movingFrames;
	private Image []jumpFrames;
	private Image underWaterFrames[];
	private int currentMovingFrame;
	private int currentJumpFrame;
	private int currentUnderWaterFrame;
	private int currentXpos;
	private int finalXpos;
	private int laneNum;
	private boolean isJumping;
	private boolean isSliding;
	private int laneWidth;
	private int startXpos;
	private int currentState;
	/**
	 * Number of extra draws each jump or dive frame is held before advancing; a value of 2 shows
	 * each frame for three draws.
	 */
	private final int jumpingFrameFreq;
	private final int slidingFrameFreq;
	private int currentJumpingFreq;
	private int currentSlidingFreq;
	

	public PlayerObj(String movingImages[],String jumpFrames[],String[] underWaterFrames,int laneWidth,int startXpos){
		this.movingFrames=new Image[movingImages.length];
		this.jumpFrames=new Image[jumpFrames.length];
		this.underWaterFrames=new Image[underWaterFrames.length];
		for(int i=0;i<movingImages.length;i++){
			// Every frame is scaled to a laneWidth square, so the lane centring below uses the
			// scaled width.
			this.movingFrames[i]=ScaleImage.CreateScaledImage(Config.getImage(movingImages[i]),laneWidth,laneWidth);
		}
		for(int i=0;i<jumpFrames.length;i++){
			this.jumpFrames[i]=ScaleImage.CreateScaledImage(Config.getImage(jumpFrames[i]),laneWidth,laneWidth); 
		}
		for(int i=0;i<underWaterFrames.length;i++){
			this.underWaterFrames[i]=ScaleImage.CreateScaledImage(Config.getImage(underWaterFrames[i]),laneWidth,laneWidth);
		}
		// Starts in lane 2, matching laneNum below and the shift formula
		// startXpos+(laneNum-1)*laneWidth; with startXpos 0 and a lane width of 60 this gives
		// x=60.
		currentXpos=(startXpos+laneWidth)+(laneWidth-this.movingFrames[0].getWidth())/2;
		finalXpos=currentXpos;
		laneNum=2;
		this.laneWidth=laneWidth;
		this.startXpos=startXpos;
		// Frame hold count: stone height times 1.5, divided by the static scroll step (height/40)
		// and by the frame count. Both uses divide by the under-water frame count. A height under
		// 40 makes the step zero.
		jumpingFrameFreq=floor(floor((FinoConstants.stone2Bit[0].getHeight()+FinoConstants.stone2Bit[0].getHeight()/2))*1.0/(MyCanvas.height/40)/underWaterFrames.length);
		slidingFrameFreq=floor(floor((FinoConstants.stone2Bit[0].getHeight()+FinoConstants.stone2Bit[0].getHeight()/2))*1.0/(MyCanvas.height/40)/underWaterFrames.length);
		
		
	}
	
	public void drawFishObj(Graphics graphics){
		// Horizontal movement runs before the state branch, so it continues during jumps and
		// dives.
		changePositionIfRequired();
		if(isJumping){
			// The state is set while drawing, so getFishState reports the animation drawn in the
			// last frame.
			currentState=FISH_STATE_IN_AIR;

			Image frame=jumpFrames[currentJumpFrame];
			graphics.drawImage(frame,currentXpos,MyCanvas.height-frame.getHeight(), 0);
			if(currentJumpingFreq==jumpingFrameFreq){
				currentJumpFrame++;
				currentJumpingFreq=0;
			}else {
				currentJumpingFreq++;
			}
			// Once the last jump frame has been held, the next draw returns to swimming.
			if(currentJumpFrame>=jumpFrames.length){
				currentJumpFrame=0;
				currentJumpingFreq=0;
				isJumping=false;
			}
		}
		else if(isSliding){
			currentState=FISH_STATE_UNDER_WATER;
			Image frame=underWaterFrames[currentUnderWaterFrame];
			graphics.drawImage(frame,currentXpos,MyCanvas.height-frame.getHeight(), 0);
			
			
			if(currentSlidingFreq==slidingFrameFreq){
				currentUnderWaterFrame++;
				currentSlidingFreq=0;
			}else {
				currentSlidingFreq++;
			}
			if(currentUnderWaterFrame>=underWaterFrames.length){
				currentUnderWaterFrame=0;
				currentSlidingFreq=0;
				isSliding=false;
			}
		}
		else{
			currentState=FISH_STATE_ON_WATER;
			// Swimming frames advance on every draw, with no hold count.
			Image frame=movingFrames[currentMovingFrame];
			graphics.drawImage(frame,currentXpos,MyCanvas.height-frame.getHeight(), 0);
			currentMovingFrame++;
			if(currentMovingFrame>=movingFrames.length){
				currentMovingFrame=0;
			}
		}
	}
	
	private void changePositionIfRequired(){
		
		if(currentXpos>finalXpos){
			// Moves a third of a lane per draw and clamps at the target, so a 60-pixel lane takes
			// three draws.
			currentXpos-=(laneWidth/3);
			if(currentXpos<finalXpos){
				currentXpos=finalXpos;
			}
		}
		else if(currentXpos<finalXpos){
			currentXpos+=(laneWidth/3);
			if(currentXpos>finalXpos){
				currentXpos=finalXpos;
			}
		}
	}
	
	public void jumpObj(boolean isJump){
		
		// Jump or dive requests made during either animation are ignored, not queued.
		if(isJumping||isSliding)return;
		if(isJump){
			
			isJumping=true;
		}else {
			
			isSliding=true;
		}
	}
	
	/**
	 * @param isLeft shifts the obj  to left if true and right otherwise
	 */
	public void shift(boolean isLeft){
		// Lane changes are refused during a jump or dive, or while the fish is still sliding to a
		// previous target.
		if(isJumping||isSliding||finalXpos!=currentXpos){
			return;
		}
		if(isLeft){
			// laneNum stays within 1 to Config.MAX_LANES.
			if((laneNum)>1){
				laneNum--;
				finalXpos=startXpos+(laneNum-1)*laneWidth+(laneWidth-movingFrames[0].getWidth())/2;
			}
		}else {
			if(laneNum<Config.MAX_LANES){
				laneNum++;
				finalXpos=startXpos+(laneNum-1)*laneWidth+(laneWidth-movingFrames[0].getWidth())/2;
			}
		}
		
	}
	public void moveLeft(){}
	public boolean isJumping(){
		return isJumping;
	}
	public boolean isSliding(){
		return isSliding;
	}
	
	public XYRect getCurrentRect(){
		// The collision box covers the upper half of the swimming frame at the bottom of the
		// screen, whatever animation is playing.
		return new XYRect(currentXpos, MyCanvas.height-movingFrames[0].getHeight(), movingFrames[0].getWidth(), movingFrames[0].getHeight()/2);
	}
	public int getFishState(){
		return currentState;
	}
	
	public int floor(double number){
		// The cast truncates toward zero, which equals floor for the non-negative values passed
		// here.
		int result=(int) number;
		return result;
	}
}
