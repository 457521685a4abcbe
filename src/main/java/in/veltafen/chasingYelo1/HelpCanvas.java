package in.veltafen.chasingYelo1;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Help screen in two pages, the four controls (HELP_1_HEADER) and the four obstructions
 * (HELP_2_HEADER); images[i] is drawn beside items[i]. Ok turns to the second page, then goes
 * back to the home menu.
 */
public class HelpCanvas extends Canvas {
	/**
	 * Stays null if the background cannot be loaded; the error is only printed.
	 */
	private Image image;
	private String title;
	private String[] items;
	private Image[] images;
	MainMidlet midlet;
	YeloFocus focus1;
	int page = 0;

	public HelpCanvas(String title, String[] items, Image[] images, MainMidlet midlet) {
		setFullScreenMode(true);
		this.title = title;
		this.items = items;
		this.images = images;
		this.midlet = midlet;
		try {
			image = Image.createImage("/HomeScreen/Background.jpg");
			image = ScaleImage.CreateScaledImage(image, Config.WIDTH, Config.HEIGHT);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// These 36% and 88% offsets must match the tap box that pointerReleased tests.
		focus1 = new YeloFocus("Button_Focused.png", "Button.png", Config.WIDTH*36/100, Config.HEIGHT*88/100, "HomeScreen", 28, 7);
		focus1.setFocus(true);
	}

	protected void paint(Graphics g) {
		g.drawImage(image, 0, 0, 0);
		Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
		g.setFont(font);
		g.setColor(0xffffff);
		g.drawString(title, Config.WIDTH/2, 0, Graphics.TOP | Graphics.HCENTER);
		g.drawString(page == 0 ? Config.HELP_1_HEADER : Config.HELP_2_HEADER, Config.WIDTH/2, font.getHeight(), Graphics.TOP | Graphics.HCENTER);
		// Skips the title and header lines, plus a 2-pixel gap.
		int y = font.getHeight()*2 + 2;
		// Four items a page; each text wraps word by word beside its picture.
		for (int i = page*4; i < page*4 + 4; i++) {
			// Reads indexes page*4 to page*4+3, so items and images need at least eight entries.
			g.drawImage(images[i], 2, y, 0);
			int x = images[i].getWidth() + 6;
			int lineY = y;
			String[] words = StringTokenizer.getWords(items[i], ' ', true);
			String line = words[0];
			for (int w = 1; w < words.length; w++) {
				// A word that alone is wider than the space left still goes on its own line,
				// unbroken.
				if (font.stringWidth(line + " " + words[w]) > Config.WIDTH - x) {
					g.drawString(line, x, lineY, 0);
					lineY += font.getHeight();
					line = words[w];
				} else {
					line = line + " " + words[w];
				}
			}
			g.drawString(line, x, lineY, 0);
			// Each row takes the taller of picture and text, plus a 2-pixel gap; e.g. a 30-pixel
			// picture at y=40 beside three 12-pixel lines gives max(70, 76) + 2 = 78.
			y = Math.max(y + images[i].getHeight(), lineY + font.getHeight()) + 2;
		}
		focus1.drawImage(g);
		focus1.drawString(g, 46, 89, Config.OK_TEXT);
	}

	protected void keyPressed(int keyCode) {
		if (getGameAction(keyCode) == FIRE || keyCode == KeyMap.NUM_FIVE_KEY) {
			next();
		}
	}

	protected void pointerReleased(int x, int y) {
		// The right edge counts as inside the button; the bottom edge does not.
		if (x >= Config.WIDTH*36/100 && x <= Config.WIDTH*36/100 + focus1.getImageWidth() && y >= Config.HEIGHT*88/100 && y < Config.HEIGHT*88/100 + focus1.getImageHeight()) {
			next();
		}
	}

	/**
	 * Ok on the first page shows the obstructions; on the second it returns to the menu.
	 */
	private void next() {
		if (page == 0) {
			page = 1;
			repaint();
		} else {
			// Builds a new menu rather than returning to an earlier one.
			midlet.display.setCurrent(new HomeScreen(midlet));
		}
	}
}
