/*
 * Draws grass strips down the left and right edges that scroll downward on every drawBars call.
 * The static tiles are scaled to WIDTH/6.5 wide at their native height when the class loads. ypos
 * is static, so all instances share one scroll offset.
 */
package in.veltafen.chasingYelo1;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LeftRightBars 
{

	public static Image ImageLeft =ScaleImage.CreateScaledImage(Config.getImage("grass_tile.png"), (int)(Config.WIDTH/6.5),Config.getImage("grass_tile.png").getHeight());
	public static Image ImageRight =ScaleImage.CreateScaledImage(Config.getImage("grass_tile2.png"), (int) (Config.WIDTH/6.5),Config.getImage("grass_tile2.png").getHeight());
	/**
	 * maxYpos is the left tile's height and also the scroll period.
	 */
	public static int ypos=0,maxYpos=ImageLeft.getHeight();
	static int lastPos = 0;
	
	public LeftRightBars() 
	{
		try {
			   ypos=-maxYpos;
			} catch (Exception e)
				{
				e.printStackTrace();
				}
	}

	/**
	 * Both boundaries are the same strip width taken from MyCanvas.width: 240/6.5 = 36.9 becomes
	 * 36.
	 */
	public int getLeftBoundary()
	{
		return (int)(MyCanvas.width/6.5);
	}
	
	public int getRightBoundary() 
	{
		
		return (int)(MyCanvas.width/6.5);
	}
	public void drawBars(Graphics g) 
	{
		
		incrYpos();
		 
		// HEIGHT/tile + 2 tiles cover the screen from any offset: with HEIGHT 320 and a 64 px
		// tile, 7 tiles span 448 px starting between -64 and 0.
		for(int i = 0; i<((Config.HEIGHT/ImageLeft.getHeight())+2); i++)
		{
			g.drawImage(ImageLeft, 0, ImageLeft.getHeight()*i+ypos, 0);
		}
		for(int i = 0; i<((Config.HEIGHT/ImageRight.getHeight())+2); i++)
		{
			lastPos = Config.WIDTH - ImageRight.getWidth();
			g.drawImage(ImageRight,  lastPos, ImageRight.getHeight()*i+ypos, 0);
		}
	}
	private void incrYpos()
	{
		// With a 64 px tile the step is 6, so ypos goes -64, -58, … -4, 2 and then resets to -64.
		// A tile shorter than 10 px gives a step of 0, and the strips never move.
		ypos+=maxYpos/10;
		
		if(ypos>=0)
		{
			ypos=-maxYpos;
		}
	}
}
