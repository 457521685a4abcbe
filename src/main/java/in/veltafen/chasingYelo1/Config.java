/*
 * Holds the game's shared settings: UI strings, resource file names, frame name lists, colours and
 * mode ids, plus two loaders that turn a resource name into an Image. Most fields are constants.
 * The non-final statics, such as WIDTH, HEIGHT, MAX_LANES and gameCount, are shared mutable state.
 * FinoConstants reads WIDTH and MAX_LANES when it first loads, so their values at that moment fix
 * the sizes of its scaled images.
 */
package in.veltafen.chasingYelo1;

import javax.microedition.lcdui.Image;

public class Config
{
    /**
     * Passes max straight to RandomUtils, so the range of numbers returned is decided there.
     */
    public static int getRandomNumber(int max)
    {
        return RandomUtils.getRandomNumberInRange(max);
    }

    /**
     * These are copied from MyCanvas.color once, when Config is initialised. Being final, they
     * keep that value even if MyCanvas.color changes later.
     */
    public static final int FOCUS_COLOR = MyCanvas.color;
    public static final int NONFOCUS_COLOR = MyCanvas.color;
    public static final String TOP_SCORE = "Top Scores";
    public static final String HELP = "Help";
    public static final String PLAY_TEXT = "New Game";
    // for popup
    public static final int POP_UP_TEXT_COLOR = MyCanvas.color;

    public static final String SCORES = "Scores";

    public static final String RESUME = "Resume";
    public static final String SCORE = "Score: ";
    // sound
    public static final String HOME_SOUND = "/home_screen_sound.mp3";

    //for home screen
    public static final String game_name_height="gamename-hight.jpg";

    //for popup
    public static final String POPUP_BG = "Pop-up.png";
    public static final String exitText = "Are you sure you want to exit?";
    public static final String NO_TEXT = "No";
    public static final String YES_TEXT = "Yes";
    public static final String EXIT_TEXT = "Exit";

    /**
     * Image names here carry no leading slash because getImage and getFolderImage add it.
     */
    public static final String PIXEL_Image_WIDTH = "Line.jpg";
    public static final String ImageLeft = "grass_tile.png";
    public static final String ImageRight = "grass_tile2.png";
    public static final String[] FISH_FRAMES = new String[]{"Frame_swim1.png", "Frame_swim2.png", "Frame_swim3.png", "Frame_swim4.png"};
    /**
     * Thirteen entries hold ten distinct images, because frames 3, 4 and 5 each appear twice in a
     * row. Stepping one entry per frame therefore holds those three poses twice as long as the
     * others.
     */
    public static final String[] FISH_JUMP_FRAMES = new String[]{"fish_jump_1.png", "fish_jump_2.png", "fish_jump_3.png", "fish_jump_3.png",  "fish_jump_4.png", "fish_jump_4.png",  "fish_jump_5.png", "fish_jump_5.png", "fish_jump_6.png", "fish_jump_7.png", "fish_jump_8.png", "fish_jump_9.png", "fish_jump_10.png"};
    public static final String[] FISH_UNDER_WATER_FRAMES = new String[]{"fish_dive_1.png", "fish_dive_2.png", "fish_dive_3.png", "fish_dive_4.png", "fish_dive_5.png", "fish_dive_6.png", "fish_dive_7.png", "fish_dive_8.png", "fish_dive_9.png", "fish_dive_10.png", "fish_dive_11.png"};

    public static final String LATER_TEXT = "Later";
    public static final String LEAVE_REVIEW_TEXT = "Leave Review";
    public static final String LIKED_IT_TEXT = "Liked It!!!";
    public static final String LEAVE_5STAR_REVIEW_TEXT = "Please leave 5 star review.";
    public static final String DISABLE_SOUND_TEXT = "Disable Sound";
    public static final String ENABLE_SOUND_TEXT = "Enable Sound";

    /**
     * Not final. FinoConstants divides the usable width by this to size lanes, so changing it
     * after FinoConstants has loaded does not affect images already scaled.
     */
    public static int MAX_LANES=3;
    public static String popup_focusButton="pop_button_focused.png";
    public static String play_bg="home1_bg.jpg";
    public static final String playbg = "game_bg.jpg";
    public static String splash="splash.jpg";
    /**
     * Zero until assigned. FinoConstants reads WIDTH in its static initialiser, so it must be set
     * before FinoConstants is first touched, or the lane width works out as 0.
     */
    public static int WIDTH;
    public static int HEIGHT;

    public static String splash_screen_Image = "SplashScreen.jpg";

    public static final String REPLAY_TEXT = "Replay";
    public static final String CONGRATS_TEXT = "Congratulations!!!";
    public static final String BEAT_SCORE_TEXT = "You beat previous high score.";
    public static final String PREVIOUS_SCORE = "Previous Score: ";
    public static final String HIGH_SCORE = "High Score: ";
    public static final String YOU_LOSE="You Lose!!!!";
    public static final String SCORE_TEXT="Score: ";

    public static final String OK_TEXT = "Ok";
    public static final String HELP_1_HEADER = "Controls";
    public static final String HELP_1_1_Image = "shift_left.png";
    public static final String HELP_1_1_TEXT = "To Shift Left";
    public static final String HELP_1_2_Image = "shift_right.png";
    public static final String HELP_1_2_TEXT = "To Shift Right";
    public static final String HELP_1_3_Image = "jump.png";
    public static final String HELP_1_3_TEXT = "To Jump";
    public static final String HELP_1_4_Image = "dive.png";
    public static final String HELP_1_4_TEXT = "To Slide Under Water";

    public static final String HELP_2_HEADER = "Obstructions";
    public static final String HELP_2_1_Image = "log_help.png";
    public static final String HELP_2_1_TEXT = "You can jump over and slide down to cross wooden log";
    public static final String HELP_2_2_Image = "rock_help.png";
    public static final String HELP_2_2_TEXT = "You can only jump over rock";
    public static final String HELP_2_3_Image = "crab_help.png";
    public static final String HELP_2_3_TEXT = "You can go either from left or right from crab";
    public static final String HELP_2_4_Image = "piranha_help.png";
    public static final String HELP_2_4_TEXT = "You can go either from left or right from piranha";

    public static final String SOUND_FOCUS_ENABLE = "sound_on_focus.png";
    public static final String SOUND_FOCUS_DISABLE = "sound_off_focus.png";
    public static final String SOUND_ENABLE = "sound_on.png";
    public static final String SOUND_DISABLE = "sound_off.png";
    public static final String BG_SOUND = "background.mp3";

    public static String home_bg = "Background.jpg";
    public static final int WATER_COLOR= 0x97eaff;

	/**
	 * Button images for the focused and unfocused states. popupButtonNormal and popupunFocusButton
	 * name the same file, as do popup and POPUP_BG.
	 */
	public static String focusButton="Button_Focused.png";
	public static String unFocusButton="Button.png";
	public static String popup="Pop-up.png";
	public static String popupButtonFocus="pop_button_focused.png";
	public static String popupButtonNormal="pop_button.png";
    public static final String popupunFocusButton="pop_button.png";

    public static String tabButton="button1.png";
    public static String bubbleSelector = "frame_focus.png";

    /**
     * Distinct integer ids, 1 to 3, for the three game modes.
     */
    public static final int TYPE_CHALLENGE = 1;
    public static final int TYPE_TIMERMODE = 2;
    public static final int TYPE_CLASSIC = 3;


    /**
     * Given with a leading slash as a full resource path, whereas SOUND_WIN and SOUND_LOOSE are
     * bare file names.
     */
    public static final String BUBBLE_BURST_SOUND = "/bubblesound.mp3";
    public static final String SOUND_WIN  = "win.mp3";
    public static final String SOUND_LOOSE  = "gamelost.mp3";

    /**
     * Mutable shared counter starting at 0; nothing in this class changes it.
     */
    public static int gameCount=0;

    /**
     * Prefixes "/" so the name resolves from the root of the application's resources, e.g.
     * "splash.jpg" loads "/splash.jpg". Any exception, such as an IOException for a missing file,
     * is printed and null is returned, so callers must allow for a null Image.
     */
    public static Image getImage(String imageName)
    {
        try
        {
            return Image.createImage("/"+imageName);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Works like getImage but adds one folder level: getFolderImage("help", "jump.png") loads
     * "/help/jump.png". Failures are likewise printed and return null.
     */
    public static Image getFolderImage(String folderName , String imageName)
    {
        try
        {
            return Image.createImage("/"+folderName+"/"+imageName);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }


}
