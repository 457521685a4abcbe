/*
 * Checks the result screen's two buttons, built directly with a score of 200. LEFT and RIGHT move
 * focus between replay and exit. FIRE on exit ends the midlet, which shows as the bridge no longer
 * reporting it as the current MIDlet.
 */
package in.veltafen.chasingYelo1;

import static in.veltafen.chasingYelo1.HeadlessMidlet.waitFor;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class PopUPScreenTest {

    @Test
    public void arrowsMoveBetweenReplayAndExitAndFireOnExitEndsTheMidlet() throws Exception {
        final MainMidlet midlet = HeadlessMidlet.start();
        final PopUPScreen result = new PopUPScreen(midlet, 200);
        midlet.display.setCurrent(result);
        waitFor(() -> midlet.display.getCurrent() == result);
        result.keyPressed(result.getKeyCode(Canvas.RIGHT));
        assertTrue(result.focus2.IsFocus && !result.focus1.IsFocus);
        result.keyPressed(result.getKeyCode(Canvas.LEFT));
        assertTrue(result.focus1.IsFocus && !result.focus2.IsFocus);
        result.keyPressed(result.getKeyCode(Canvas.RIGHT));
        // Moving the focus to exit must not end the midlet by itself.
        assertSame(midlet, MIDletBridge.getCurrentMIDlet());
        result.keyPressed(result.getKeyCode(Canvas.FIRE));
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
