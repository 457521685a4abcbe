/*
 * Drives the help screen from the menu with keys and taps. One test checks that help shows its two
 * pages and then goes back to the menu. The other checks that a game started after visiting help
 * still gets item images sized to the lanes. Each test builds a new HomeScreen on the shared
 * midlet.
 */
package in.veltafen.chasingYelo1;

import static in.veltafen.chasingYelo1.HeadlessMidlet.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

/** Neither test starts a game before Help, so Help is what first touches FinoConstants. */
public class HelpCanvasTest {
    private MainMidlet midlet;

    @Before
    public void start() throws Exception {
        midlet = HeadlessMidlet.start();
    }

    @Test
    public void helpShowsTheControlsThenTheObstructionsThenTheMenu() throws Exception {
        HomeScreen home = new HomeScreen(midlet);
        home.keyPressed(home.getKeyCode(Canvas.DOWN));
        // DOWN then FIRE selects the menu's second row, which is help.
        home.keyPressed(home.getKeyCode(Canvas.FIRE));
        waitFor(() -> midlet.display.getCurrent() instanceof HelpCanvas);
        HelpCanvas help = (HelpCanvas) midlet.display.getCurrent();
        assertEquals(0, help.page);
        help.keyPressed(help.getKeyCode(Canvas.FIRE));
        assertEquals(1, help.page);
        // On the second page, a tap just inside the Ok button's top-left corner returns to the
        // menu.
        help.pointerReleased(Config.WIDTH * 36 / 100 + 1, Config.HEIGHT * 88 / 100 + 1);
        waitFor(() -> midlet.display.getCurrent() instanceof HomeScreen);
    }

    @Test
    public void aGameAfterHelpHasLaneSizedObstacles() throws Exception {
        HomeScreen home = new HomeScreen(midlet);
        int x = Config.WIDTH * 45 / 100 + 1;
        int y = Config.HEIGHT * 50 / 100 + 1;
        // A press and release at 45% of the width and 50% of the height reach help through the
        // touch path.
        home.pointerPressed(x, y);
        home.pointerReleased(x, y);
        waitFor(() -> midlet.display.getCurrent() instanceof HelpCanvas);
        // UP then FIRE on the same menu object move back to the first row and start a game.
        home.keyPressed(home.getKeyCode(Canvas.UP));
        home.keyPressed(home.getKeyCode(Canvas.FIRE));
        waitFor(() -> midlet.display.getCurrent() instanceof MyCanvas);
        assertTrue(MyCanvas.laneWidth > 0);
        // The stone and crab images must match laneWidth, even after help has already been shown.
        assertEquals(MyCanvas.laneWidth, FinoConstants.stone1Bit1.getWidth());
        assertEquals(MyCanvas.laneWidth, FinoConstants.crabBit1.getHeight());
    }
}
