/*
 * Game-over popup drawn over the home screen, offering Replay and Exit along with the final score.
 * Focus moves between the two buttons on a touch press or the LEFT and RIGHT keys. Releasing a
 * touch on Replay, or pressing FIRE with Replay focused, starts a new MyCanvas game. Releasing on
 * Exit shows the HomeScreen, while FIRE on Exit ends the MIDlet.
 */
package in.veltafen.chasingYelo1;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDletStateChangeException;

public class PopUPScreen extends Canvas  {
	Image image ,blankScreenImage;
	MainMidlet midlet;
	HomeScreen hm=new HomeScreen(midlet);
	YeloFocus focus1,focus2,focus3,focus4;
	long score;

	public PopUPScreen(MainMidlet midlet,long value) {
		this.midlet = midlet;
		setFullScreenMode(true);
		try {
			blankScreenImage = Image.createImage("/black_popup.png");
			// The black overlay covers the whole screen; the panel is scaled to 80% by 40% of the
			// screen and drawn at 10% across and 30% down in paint.
			blankScreenImage=ScaleImage.CreateScaledImage(blankScreenImage,Config.WIDTH,Config.HEIGHT);
			image = Image.createImage("/Pop-up.png");
			image = ScaleImage.CreateScaledImage(image,Config.WIDTH*80/100,Config.HEIGHT*40/100);
		} catch (IOException e) {
			e.printStackTrace();
		}
		focus1=new YeloFocus("Button_Focused.png", "Button.png",(getWidth()*19/100),getHeight()*55/100,"HomeScreen",28,7);
		focus2=new YeloFocus("Button_Focused.png", "Button.png",(getWidth()*51/100),getHeight()*55/100,"HomeScreen",28,7);
		focus1.setFocus(true);
		score = value;
        
	}
	
	
	protected void paint(Graphics g) {
		// The home screen is painted first and the overlay over it, which gives the popup its
		// background.
		hm.paint(g);
		g.drawImage(blankScreenImage,0, 0, 0);
		g.drawImage(image,Config.WIDTH*10/100, Config.HEIGHT*30/100, 0);
		
		focus1.drawImage(g);
		focus2.drawImage(g);
		focus1.drawString(g,26,57,"Replay");
		focus2.drawString(g,59,57,"Exit");
		g.drawString("Score: "+score, (MyCanvas.width*35)/100, (MyCanvas.height*45)/100,
				0);
		
		
	}
	
	protected void pointerPressed(int x, int y) {
		System.out.println("widthiii"+focus1.getImageWidth());
		// Each hit area spans one button size starting 20% or 50% across and 55% down; on a
		// 240x320 screen, Replay starts at (48,176).
		if((x>=Config.WIDTH*20/100 && x<=Config.WIDTH*20/100+focus1.getImageWidth()) && (y>=Config.HEIGHT*55/100 && y<Config.HEIGHT*55/100+focus1.getImageHeight())){
			 
			focus2.setFocus(false);
			focus1.setFocus(true);
			repaint();
		}
		if((x>=Config.WIDTH*50/100 && x<=Config.WIDTH*50/100+focus1.getImageWidth()) && (y>=Config.HEIGHT*55/100 && y<Config.HEIGHT*55/100+focus1.getImageHeight())){
			System.out.println("pressed");
			focus2.setFocus(true);
			focus1.setFocus(false);
			repaint();	
		}
		
	}
	
	
	protected void pointerReleased(int x, int y) {
		System.out.println("widthiii"+focus1.getImageWidth());
		// Press only sets focus; the action happens on release, which launches a new game or
		// returns to the home screen.
		if((x>=Config.WIDTH*20/100 && x<=Config.WIDTH*20/100+focus1.getImageWidth()) && (y>=Config.HEIGHT*55/100 && y<Config.HEIGHT*55/100+focus1.getImageHeight()))
		{  
			try {
				midlet.display.setCurrent(new MyCanvas(midlet));
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
			if((x>=Config.WIDTH*50/100 && x<=Config.WIDTH*50/100+focus1.getImageWidth()) && (y>=Config.HEIGHT*55/100 && y<Config.HEIGHT*55/100+focus1.getImageHeight())){
				System.out.println("pressed");
				midlet.display.setCurrent(new HomeScreen(midlet));
					
			}
		
	}
	
	protected void keyPressed(int keyCode) {
		int a = getGameAction(keyCode);
		if(a==RIGHT)
		{
			if(focus1.IsFocus==true)
			{
				focus2.setFocus(true);
				focus1.setFocus(false);
			}	
			repaint(); 
		}
		else if(a==LEFT)
		{
			if(focus2.IsFocus==true)
			{
				focus1.setFocus(true);
				focus2.setFocus(false);
			}	
			repaint();
		}
		else if(a==FIRE)
		{

		// The try below is this if's whole body, so the else pairs with it and any FIRE without
		// Replay focused quits.
		if(focus1.IsFocus==true)
		
			try {
				midlet.display.setCurrent(new MyCanvas(midlet));
				} catch (Exception e) {
				e.printStackTrace(); 
			}

		else{
			try {
				// destroyApp is called before notifyDestroyed so the MIDlet runs its own cleanup
				// first.
				midlet.destroyApp(false);
			} catch (MIDletStateChangeException e) {
				e.printStackTrace();
			}
			midlet.notifyDestroyed();
	        }
		}
	}

	

	
	

}
