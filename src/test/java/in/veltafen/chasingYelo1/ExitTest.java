package in.veltafen.chasingYelo1;

import static in.veltafen.chasingYelo1.HeadlessMidlet.field;
import static in.veltafen.chasingYelo1.HeadlessMidlet.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

    @Test
    public void exitOnTheMenuReleasesThePlayersAndEndsTheMidlet() throws Exception {
        final MainMidlet midlet = HeadlessMidlet.start();
        // A game with the sound on makes the background music's player; the players' table is
        // taken first, so that this thread and the game's get one MediaPlayerUtils.
        final Hashtable players = (Hashtable) field(MediaPlayerUtils.getInstance(), "hash");
        HomeScreen home = HeadlessMidlet.menu;
        home.keyPressed(home.getKeyCode(Canvas.FIRE));
        waitFor(() -> players.containsKey("background.mp3"));
        // The host's player reports no state, so its listeners tell whether it was released.
        Vector listeners = (Vector) field(field(players.get("background.mp3"), "player"), "vListeners");
        assertTrue(listeners.contains(MediaPlayerUtils.getInstance()));

        // The first menu was replaced by the game, so a fresh menu is shown and awaited before
        // keys go to it.
        final HomeScreen menu = new HomeScreen(midlet);
        midlet.display.setCurrent(menu);
        waitFor(() -> midlet.display.getCurrent() == menu);
        // Two DOWNs from the first row focus the third row, which this test expects to exit.
        menu.keyPressed(menu.getKeyCode(Canvas.DOWN));
        menu.keyPressed(menu.getKeyCode(Canvas.DOWN));
        menu.keyPressed(menu.getKeyCode(Canvas.FIRE));
        assertFalse(listeners.contains(MediaPlayerUtils.getInstance()));
        // Once the midlet has ended, it is no longer the emulator's current one.
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
