/*
 * Entry point: the constructor gets the Display and builds the splash screen. On first start,
 * startApp shows the splash, blocks for three seconds, then shows a new HomeScreen, which begins
 * loading levels. destroyApp releases media through MediaPlayerUtils.
 */
package in.veltafen.chasingYelo1;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class MainMidlet extends MIDlet 
{
	Display display;	
	SplashScreen splashScreen;
	public MainMidlet() 
	{
		display = Display.getDisplay(this);
		splashScreen =  new SplashScreen();
	}
	protected void destroyApp(boolean unconditional) throws MIDletStateChangeException 
	{
		MediaPlayerUtils.getInstance().releaseResources();
	}

	protected void pauseApp() 
	{

	}

	protected void startApp() throws MIDletStateChangeException 
	{
		// On a resume after pauseApp the screen that was showing stays.
		if(display.getCurrent() != null)
		{
			return;
		}
		display.setCurrent(splashScreen);
		
		try
		{
			// This sleep blocks the thread running startApp for 3000 ms; the HomeScreen is only
			// built after it ends, interrupted or not.
			Thread.sleep(3000);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		display.setCurrent(new HomeScreen(this));
	}
}
