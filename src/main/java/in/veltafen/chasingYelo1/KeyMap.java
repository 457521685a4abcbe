/*
 * Named key codes: negative values for the soft, direction and fire keys, and character codes for
 * the keypad ('0' to '9' are 48 to 57, '*' is 42, '#' is 35). HomeScreen checks the 2, 8 and 5
 * digits alongside game actions.
 */
package in.veltafen.chasingYelo1;

public class KeyMap {

	public static final int FIRE_KEY = -5;
	public static final int RIGHT_MENU_KEY = -7;
	public static final int LEFT_MENU_KEY = -6;
	public static final int LEFT_KEY = -3;
	public static final int RIGHT_KEY = -4;
	public static final int UP_KEY = -1;
	public static final int DOWN_KEY = -2;
	public static final int STAR_KEY = 42;
	public static final int HASH_KEY = 35;
	public static final int NUM_ZERO_KEY = 48;
	public static final int NUM_ONE_KEY = 49;
	public static final int NUM_TWO_KEY = 50;
	public static final int NUM_THREE_KEY = 51;
	public static final int NUM_FOUR_KEY = 52;
	public static final int NUM_FIVE_KEY = 53;
	public static final int NUM_SIX_KEY = 54;
	public static final int NUM_SEVEN_KEY = 55;
	public static final int NUM_EIGHT_KEY = 56;
	public static final int NUM_NINE_KEY = 57;
}
