/*
 * Full-screen canvas that paints one splash image stretched to the screen; its constructor also
 * records the screen size in Config.WIDTH and Config.HEIGHT.
 */
package in.veltafen.chasingYelo1;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashScreen extends Canvas{
	
	private Image image;
	public SplashScreen() {
		setFullScreenMode(true);
		Config.WIDTH=getWidth();
		Config.HEIGHT=getHeight();
		
		image=Config.getFolderImage("SplashScreen", "SplashScreen.jpg");
		image=ScaleImage.CreateScaledImage(image,Config.WIDTH , Config.HEIGHT);
	}

	protected void paint(Graphics g) {
		g.drawImage(image, 0, 0, 0);
	}
}
