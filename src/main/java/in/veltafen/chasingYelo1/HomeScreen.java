/*
 * A full-screen main menu with three buttons (New Game, Help, Exit) and a sound toggle, each a
 * YeloFocus at 45% of the screen width and at 35%, 50%, 65% and 80% of its height. The constructor
 * scales the background, picks the sound art from the value stored in RMSData, and starts a
 * background task that loads fifteen level files into LevelReader's cache. Touch and keys both
 * move the highlight and act on the highlighted button. A press only moves focus, while a release
 * acts at once, and FIRE acts on whichever button holds focus. The actions are starting a MyCanvas
 * game, opening a HelpCanvas, shutting down the MIDlet, or flipping the stored sound value and
 * rebuilding focus4.
 */
package in.veltafen.chasingYelo1;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDletStateChangeException;

public class HomeScreen extends Canvas 
{
	private Image image = null;
	MainMidlet midlet;
	YeloFocus focus1;
	YeloFocus focus2;
	YeloFocus focus3;
	YeloFocus focus4;
	
	/**
	 * Holds the game screen from the last New Game; a fresh MyCanvas is built every time, so no
	 * game state carries over.
	 */
	MyCanvas canvas;
	Image focusImage = null;
	public  HomeScreen(MainMidlet midlet)
	{
		setFullScreenMode(true);
		this.midlet = midlet;
		try {
			image = Image.createImage("/HomeScreen/Background.jpg");
			image = ScaleImage.CreateScaledImage(image, Config.WIDTH, Config.HEIGHT);
			// Positions use multiply-then-divide so integer rounding happens once: with WIDTH 240
			// and HEIGHT 320 this button sits at (108, 112). The pointer handlers repeat these
			// same origins, so moving a button means changing them there too.
			focus1 = new YeloFocus("Button_Focused.png","Button.png",Config.WIDTH*45/100,Config.HEIGHT*35/100,"HomeScreen", 50 , 11);
			focus2 = new YeloFocus("Button_Focused.png","Button.png",Config.WIDTH*45/100,Config.HEIGHT*50/100,"HomeScreen", 50, 11);
			focus3 = new YeloFocus("Button_Focused.png","Button.png",Config.WIDTH*45/100,Config.HEIGHT*65/100,"HomeScreen", 50 , 11);
			// Only a stored value of 1 gives the sound-on art; any other value shows sound-off.
			if(RMSData.readRecRecords()==1)
				focus4 = new YeloFocus("sound_on_focus.png","sound_on.png",Config.WIDTH*45/100,Config.HEIGHT*80/100,"HomeScreen", 18, 11);
			else
				focus4 = new YeloFocus("sound_off_focus.png","sound_off.png",Config.WIDTH*45/100,Config.HEIGHT*80/100,"HomeScreen", 18, 11);
	
			// Starting with New Game highlighted means an immediate FIRE starts a game.
			focus1.setFocus(true);
		}catch (IOException e){
			// The failure is only logged, so any field not yet assigned stays null.
			System.out.println("Could not be load the homescreen img");
		}
		// A delay of 0 runs the task at once on the Timer's own thread, so the constructor returns
		// without waiting. Each getLevels call stores its result in LevelReader's static table,
		// and later game code gets the cached arrays.
		Timer t = new Timer();
		//Loading Levels in background Thread
		t.schedule( new TimerTask()	{
			public void run()
			{
				LevelReader.getLevels("/img/level1.txt");
				LevelReader.getLevels("/img/level2.txt");
				LevelReader.getLevels("/img/level3.txt");
				LevelReader.getLevels("/img/level4.txt");
				LevelReader.getLevels("/img/level5.txt");
				LevelReader.getLevels("/img/level6.txt");
				LevelReader.getLevels("/img/level7.txt");
				LevelReader.getLevels("/img/level8.txt");
				LevelReader.getLevels("/img/level9.txt");
				LevelReader.getLevels("/img/level10.txt");
				LevelReader.getLevels("/img/level11.txt");
				LevelReader.getLevels("/img/level12.txt");
				LevelReader.getLevels("/img/level13.txt");
				LevelReader.getLevels("/img/level14.txt");
				LevelReader.getLevels("/img/level15.txt");
							
			}}, 0);
	}
	
	
	/**
	 * Drawing order matters: the green fill, then the background, then the buttons, then the
	 * labels, so each label lands on top of its button.
	 */
	protected void paint(Graphics g){g.setColor(0,230,0);
		g.fillRect(0,0,Config.WIDTH,Config.HEIGHT);
		g.drawImage(image, 0, 0, 0);
		
		focus1.drawImage(g);
		focus2.drawImage(g);
		focus3.drawImage(g);
		focus4.drawImage(g);
		
		focus1.drawString(g,58,38,"New Game");
		focus2.drawString(g,65,53,"Help");
		focus3.drawString(g,65,68,"Exit");
	}

	/**
	 * A new array of the eight help images, in this fixed order, is built on each call and handed
	 * to HelpCanvas together with FinoConstants.items.
	 */
	private Image[] getFolderImage() {
			
			Image[] imageItems = new Image[8];
			imageItems[0] = Config.getFolderImage("help", "shift_left.png");
			imageItems[1] = Config.getFolderImage("help", "shift_right.png");
			imageItems[2] = Config.getFolderImage("help", "jump.png");
			imageItems[3] = Config.getFolderImage("help", "dive.png");
			imageItems[4] = Config.getFolderImage("help", "log_help.png");
			imageItems[5] = Config.getFolderImage("help", "rock_help.png");
			imageItems[6] = Config.getFolderImage("help", "crab_help.png");
			imageItems[7] = Config.getFolderImage("help", "piranha_help.png");
			return imageItems;
}
	/**
	 * Only moves the highlight and repaints; the action waits for pointerReleased. All four rows
	 * are hit-tested with focus1's size, x bounds include both edges and the lower y bound is
	 * exclusive. The first matching row wins, and a touch outside every row changes nothing.
	 */
	protected void pointerPressed(int x, int y)
	{	
		if(x>=Config.WIDTH*45/100 && x<=Config.WIDTH*45/100+focus1.getImageWidth() && y>=Config.HEIGHT*35/100 && y<Config.HEIGHT*35/100+focus1.getImageHeight())
		{
			focus1.setFocus(true);
			focus2.setFocus(false);
			focus3.setFocus(false);
			focus4.setFocus(false);
			repaint();
		}
		else if(x>=Config.WIDTH*45/100 && x<=Config.WIDTH*45/100+focus1.getImageWidth() && y>=Config.HEIGHT*50/100 && y<Config.HEIGHT*50/100+focus1.getImageHeight())
		{
			System.out.println("pressed");
			focus1.setFocus(false);
			focus2.setFocus(true);
			focus3.setFocus(false);
			focus4.setFocus(false);
			repaint();
		}
		else if(x>=Config.WIDTH*45/100 && x<=Config.WIDTH*45/100+focus1.getImageWidth() && y>=Config.HEIGHT*65/100 && y<Config.HEIGHT*65/100+focus1.getImageHeight())
		{
			focus1.setFocus(false);
			focus2.setFocus(false);
			focus3.setFocus(true);
			focus4.setFocus(false);
			repaint();
		}
		else if(x>=Config.WIDTH*45/100 && x<=Config.WIDTH*45/100+focus1.getImageWidth() && y>=Config.HEIGHT*80/100 && y<Config.HEIGHT*80/100+focus1.getImageHeight())
		{
			focus1.setFocus(false);
			focus2.setFocus(false);
			focus3.setFocus(false);
			focus4.setFocus(true);
			repaint();
		}
	}	
	
	/**
	 * Same rectangles as pointerPressed, except that the sound row is tested with focus4's own
	 * size.
	 */
	protected void pointerReleased(int x, int y)
	{		
		if(x>=Config.WIDTH*45/100 && x<=Config.WIDTH*45/100+focus1.getImageWidth() && y>=Config.HEIGHT*35/100 && y<Config.HEIGHT*35/100+focus1.getImageHeight())
		{
			try {
				focus1.setFocus(true);
				focus2.setFocus(false);
				focus3.setFocus(false);
				repaint();
				// If building the game screen throws, the trace is printed and the menu stays
				// current.
				canvas = new MyCanvas(midlet);
				midlet.display.setCurrent(canvas);
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}
			System.out.println(focus1.getImageWidth());
			return;
		}
		else if(x>=Config.WIDTH*45/100 && x<=Config.WIDTH*45/100+focus1.getImageWidth() && y>=Config.HEIGHT*50/100 && y<Config.HEIGHT*50/100+focus1.getImageHeight())
		{
			System.out.println("pressed");
			focus1.setFocus(false);
			focus2.setFocus(true);
			focus3.setFocus(false);
			repaint();
			
			midlet.display.setCurrent(new HelpCanvas("HELP", FinoConstants.items,
					getFolderImage(), midlet));
			
		}
		else if(x>=Config.WIDTH*45/100 && x<=Config.WIDTH*45/100+focus1.getImageWidth() && y>=Config.HEIGHT*65/100 && y<Config.HEIGHT*65/100+focus1.getImageHeight())
		{
			focus1.setFocus(false);
			focus2.setFocus(false);
			focus3.setFocus(true);
			repaint();
			try 
			{
				// destroyApp releases media through MediaPlayerUtils; notifyDestroyed still runs
				// if destroyApp throws.
				midlet.destroyApp(true);
			} 
			catch (MIDletStateChangeException e) 
			{
				e.printStackTrace();
			}
			midlet.notifyDestroyed();
		}
		else if(x>=Config.WIDTH*45/100 && x<=Config.WIDTH*45/100+focus4.getImageWidth() && y>=Config.HEIGHT*80/100 && y<Config.HEIGHT*80/100+focus4.getImageHeight())
		{
			focus1.setFocus(false);focus2.setFocus(false);focus3.setFocus(false);focus4.setFocus(true);
			repaint();
			// Flips the stored value: 1 becomes 0 and 0 becomes 1, while any other value is left
			// unchanged. The value is then read again to choose focus4's new art.
			if(RMSData.readRecRecords()==1)
				{RMSData.addRecStore(0);}
			else if(RMSData.readRecRecords()==0)
				{RMSData.addRecStore(1);}
			// focus4 is rebuilt with the new artwork and keeps the focus.
			if(RMSData.readRecRecords()==1)
				focus4 = new YeloFocus("sound_on_focus.png","sound_on.png",Config.WIDTH*45/100,Config.HEIGHT*80/100,"HomeScreen", 18, 11);
			else
				focus4 = new YeloFocus("sound_off_focus.png","sound_off.png",Config.WIDTH*45/100,Config.HEIGHT*80/100,"HomeScreen", 18, 11);
			// The rebuilt focus4 is a new object, so the highlight has to be set on it again.
			focus4.setFocus(true);
		}
	}
	
	protected void keyPressed(int keyCode)
	{
		// getGameAction maps device keys to DOWN, UP and FIRE; the raw digit codes 8, 2 and 5 from
		// KeyMap are also accepted.
		int a = getGameAction(keyCode); 
		System.out.println("a"+a+"keyCode"+keyCode);
		if( a == Canvas.DOWN || keyCode==KeyMap.NUM_EIGHT_KEY)
		{
			// DOWN moves focus 1 to 2 to 3 to 4; if focus4 already holds focus, nothing changes.
			if(focus1.IsFocus==true)
			{
				focus2.setFocus(true);
				focus3.setFocus(false);
				focus1.setFocus(false);
			}
			else if(focus2.IsFocus==true)
			{
				focus3.setFocus(true);
				focus2.setFocus(false);
				focus1.setFocus(false);
			}
			else if(focus3.IsFocus==true)
			{
				focus1.setFocus(false);
				focus2.setFocus(false);
				focus3.setFocus(false);
				focus4.setFocus(true);
			}
			repaint();
		}
		else if(a ==Canvas.UP || keyCode==KeyMap.NUM_TWO_KEY )
		{
			
			// UP moves focus 4 to 3 to 2 to 1; if focus1 already holds focus, nothing changes.
			if(focus3.IsFocus==true)
			{
				focus2.setFocus(true);
				focus3.setFocus(false);
				focus1.setFocus(false);
				focus4.setFocus(false);
			}
			else if(focus2.IsFocus==true)
			{
				focus1.setFocus(true);
				focus3.setFocus(false);
				focus2.setFocus(false);
				focus4.setFocus(false);
			}
			else if(focus4.IsFocus==true)
			{
				focus1.setFocus(false);
				focus3.setFocus(true);
				focus2.setFocus(false);
				focus4.setFocus(false);
			}
			repaint();
		}
		else if(a == Canvas.FIRE || keyCode==KeyMap.NUM_FIVE_KEY )
		{
			// Buttons are checked in order 1 to 4, and the first focused one acts.
			if(focus1.IsFocus)
			{
				try 
				{
					canvas = new MyCanvas(midlet);
					midlet.display.setCurrent(canvas);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}
			}
			else if(focus2.IsFocus)
			{
					midlet.display.setCurrent(new HelpCanvas("HELP", FinoConstants.items,
						getFolderImage(), midlet));
			}
			else if(focus3.IsFocus)
			{
				try {
					midlet.destroyApp(true);
				} catch (MIDletStateChangeException e) {
					e.printStackTrace();
				}
				
				midlet.notifyDestroyed();
			}
			else if(focus4.IsFocus)
			{
				focus1.setFocus(false);focus2.setFocus(false);focus3.setFocus(false);focus4.setFocus(true);
				repaint();
				// Same toggle as on touch release: 1 and 0 swap, and other values are left
				// unchanged.
				if(RMSData.readRecRecords()==1)
					{RMSData.addRecStore(0);RMSData.readRecRecords();}
				else if(RMSData.readRecRecords()==0)
					{RMSData.addRecStore(1);RMSData.readRecRecords();}
				if(RMSData.readRecRecords()==1)
					focus4 = new YeloFocus("sound_on_focus.png","sound_on.png",Config.WIDTH*45/100,Config.HEIGHT*80/100,"HomeScreen", 18, 11);
				else
					focus4 = new YeloFocus("sound_off_focus.png","sound_off.png",Config.WIDTH*45/100,Config.HEIGHT*80/100,"HomeScreen", 18, 11);
				// Unlike the touch path, after the toggle the highlight moves to Exit (focus3) and
				// focus4 is cleared.
				focus1.setFocus(false);focus3.setFocus(true);focus2.setFocus(false);focus4.setFocus(false);
				
			}
		}
	}
}
