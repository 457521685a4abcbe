/*
 * Draws a white "+score" label that moves in a straight line from its start point to (xmax, ymax)
 * over 20 draws, then notifies the listener through animationComplete. Each drawScoreObject call
 * advances the draw count before computing the new position.
 */
package in.veltafen.chasingYelo1;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class ScoreAnimationObj {
	private int xpos;
	private int ypos;
	private AnimationCompleteListener listener;
	private String score;
	private int numScore;
	private float xdecrement;
	private float ydecrement;
	private static final int paintcycle=20;
	private int currentPaintCount=0;
	private int initialXpos;
	private int initialYpos;
	public ScoreAnimationObj(int xpos,int ypos,int ymax,int xmax,int score,AnimationCompleteListener listener){
		this.xpos=xpos;
		this.ypos=ypos;
		this.initialXpos=xpos;
		this.initialYpos=ypos;
		this.numScore=score;
		this.score="+"+score;
		this.listener=listener;
		// The step per draw is (start - target)/20: going from x=100 to x=20 the step is 4, so
		// after 10 draws x=60.
		this.xdecrement=(xpos-xmax)*1.0f/(paintcycle);
		this.ydecrement=(ypos-ymax)*1.0f/(paintcycle);
				
	}
	
	public int getXpos(){
		return xpos;
	}
	public int getScore(){
		return numScore;
	}
	
	public int getYpos(){
		return ypos;
	}
	
	private void decrXYPos(int paintCount){
		// From the 20th draw on, the position is no longer updated, and the listener is called on
		// that draw and on every later one.
		if(currentPaintCount>=paintcycle){
			listener.animationComplete(this);
			return;
		}
		xpos=initialXpos-(int)(currentPaintCount*xdecrement);
		ypos=initialYpos-(int)(currentPaintCount*ydecrement);
	}
	
	public void drawScoreObject(Graphics graphics,int xoffset,int yoffset){
		currentPaintCount++;
		decrXYPos(currentPaintCount);
		Font gcFont=graphics.getFont(); 
		int color=graphics.getColor();
		graphics.setColor(255, 255, 255);
		graphics.drawString(score, xpos+xoffset, ypos,
				0);
		// The colour is restored so that later drawing is unaffected.
		graphics.setColor(color); 
		graphics.setFont(gcFont);
		
		
	}
	
	
	
	
}
