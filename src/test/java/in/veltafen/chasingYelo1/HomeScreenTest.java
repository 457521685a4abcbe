/*
 * Checks the main menu's four focusable rows. It covers which row has focus at startup, key
 * navigation that stops at both ends without wrapping, and the sound row's stored flag and icon.
 * It also checks that pausing and resuming the midlet keeps the screen that was shown.
 */
package in.veltafen.chasingYelo1;

import static in.veltafen.chasingYelo1.HeadlessMidlet.field;
import static in.veltafen.chasingYelo1.HeadlessMidlet.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;

import org.junit.Before;
import org.junit.Test;

public class HomeScreenTest {
    private MainMidlet midlet;

    @Before
    public void start() throws Exception {
        midlet = HeadlessMidlet.start();
    }

    /**
     * Exactly one of the four rows must hold focus, and row is counted from 1. For example, row 3
     * expects false, false, true, false.
     */
    private static void assertFocus(HomeScreen home, int row) {
        boolean[] expected = new boolean[4];
        expected[row - 1] = true;
        assertArrayEquals(expected, new boolean[] {home.focus1.IsFocus, home.focus2.IsFocus, home.focus3.IsFocus, home.focus4.IsFocus});
    }

    @Test
    public void theMidletStartsOnTheMenuWithNewGameFocusedAndAResumeKeepsTheScreen() throws Exception {
        assertFocus(HeadlessMidlet.menu, 1);
        Displayable shown = midlet.display.getCurrent();
        // Pausing and then restarting the midlet must not replace the current screen.
        midlet.pauseApp();
        midlet.startApp();
        assertSame(shown, midlet.display.getCurrent());
    }

    @Test
    public void keysMoveTheFocusRowByRowWithoutWrappingAndFireStartsAGame() throws Exception {
        HomeScreen home = new HomeScreen(midlet);
        int down = home.getKeyCode(Canvas.DOWN);
        int up = home.getKeyCode(Canvas.UP);
        home.keyPressed(up);
        assertFocus(home, 1);
        home.keyPressed(down);
        assertFocus(home, 2);
        // The number keys 8 and 2 move the focus the same way as DOWN and UP.
        home.keyPressed(KeyMap.NUM_EIGHT_KEY);
        assertFocus(home, 3);
        home.keyPressed(down);
        assertFocus(home, 4);
        // DOWN on the last row keeps row 4, just as UP on the first row kept row 1.
        home.keyPressed(down);
        assertFocus(home, 4);
        home.keyPressed(up);
        assertFocus(home, 3);
        home.keyPressed(KeyMap.NUM_TWO_KEY);
        assertFocus(home, 2);
        home.keyPressed(up);
        assertFocus(home, 1);
        home.keyPressed(home.getKeyCode(Canvas.FIRE));
        waitFor(() -> midlet.display.getCurrent() instanceof MyCanvas);
    }

    @Test
    public void theSoundRowFlipsTheStoredFlagAndItsIcon() throws Exception {
        HomeScreen home = new HomeScreen(midlet);
        // The stored flag reads 1 before the sound row is used; FIRE there turns it to 0, and a
        // tap turns it back to 1.
        assertEquals(1, RMSData.readRecRecords());
        // The height is saved to check that swapping the icon keeps its size.
        int height = home.focus4.getImageHeight();
        for (int i = 0; i < 3; i++) {
            home.keyPressed(home.getKeyCode(Canvas.DOWN));
        }
        home.keyPressed(home.getKeyCode(Canvas.FIRE));
        assertEquals(0, RMSData.readRecRecords());
        assertEquals("sound_off.png", field(home.focus4, "Unfocusbutton"));
        // A tap released on the row flips it back, and the icon keeps its size.
        int x = Config.WIDTH * 45 / 100 + 1;
        int y = Config.HEIGHT * 80 / 100 + 1;
        // The press alone moves focus to the sound row; the release is what flips the flag.
        home.pointerPressed(x, y);
        assertFocus(home, 4);
        home.pointerReleased(x, y);
        assertEquals(1, RMSData.readRecRecords());
        assertEquals("sound_on.png", field(home.focus4, "Unfocusbutton"));
        assertEquals(height, home.focus4.getImageHeight());
    }
}
