package in.veltafen.chasingYelo1;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class YeloFocus {
	boolean IsFocus = false;// Focus flag on image
	private String Focusbutton;// file name of the Focus image
	private String Unfocusbutton;// file name of the unFocus image
	private String theme = "";// folder name of files
	private int x_coor;// x coordinates of the image
	private int y_coor;// y coordinates of the image
	private Image button_img;

	private Image button_focus;

	/**
	 * image_width and image_height are percentages of the screen: 50 on a 240-pixel wide screen
	 * gives 120 pixels. Config.WIDTH and HEIGHT must be set before this runs.
	 */
	public YeloFocus(String fimg, String unfimg, int inputx, int inputy,
			String sfolderName, int image_width, int image_height) {

		this.Focusbutton = fimg;
		this.Unfocusbutton = unfimg;
		this.x_coor = inputx;
		this.y_coor = inputy;
		this.theme = sfolderName;
		// Assigning Unfocussed and Focussed Images to Corresponding Image
		// Variables
		button_img = ScaleImage
				.CreateScaledImage(Config.getFolderImage(theme,
						Unfocusbutton), Config.WIDTH* image_width/100,Config.HEIGHT* image_height/100);
		button_focus = ScaleImage.CreateScaledImage(Config.getFolderImage(theme,
				Focusbutton), Config.WIDTH* image_width/100,Config.HEIGHT* image_height/100);


	}

	public void drawImage(Graphics wdr) {
		wdr.drawImage(button_img,x_coor,y_coor,0);
		// The focus image is drawn over the unfocused one, so it should cover it fully or the
		// plain image shows through.
		if(IsFocus)
			wdr.drawImage(button_focus,x_coor,y_coor,0);

	}

	public int getImageWidth() {
		return button_img.getWidth();
	}
	public int getImageHeight() {
		return button_img.getHeight();
	}

	/**
	 * x and y are percentages of the screen, not pixels; anchor 0 means the top-left corner of the
	 * text.
	 */
	public void drawString(Graphics wdr, int x, int y, String string) {
		Font mFont = Font.getFont(Font.FACE_SYSTEM,
				Font.STYLE_BOLD, Font.SIZE_SMALL);
		wdr.setColor(0xffffff);
		wdr.setFont(mFont);
		wdr.drawString(string, Config.WIDTH* x /100,Config.HEIGHT* y /100,
				0);
		
	
	}
	public void setFocus(boolean b) {
		IsFocus=b;
	}

}
