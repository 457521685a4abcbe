package in.veltafen.chasingYelo1;

import static org.junit.Assert.fail;

import java.lang.reflect.Field;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the real MainMidlet once per test JVM in MicroEmulator's Headless mode, with record
 * stores in memory, and waits for its menu; helpers to wait on the game's threads and to read
 * the screens' private fields.
 */
final class HeadlessMidlet {
    static MainMidlet midlet;
    /** The menu that startApp showed. */
    static HomeScreen menu;

    interface Condition {
        boolean holds() throws Exception;
    }

    static MainMidlet start() throws Exception {
        // Only the first call starts the emulator; later calls return the same midlet and the menu
        // from that first start.
        if (midlet == null) {
            // Record stores kept in memory last only as long as this JVM.
            Headless.main(new String[] {"--usesystemclassloader", "--quiet", "--rms", "memory", MainMidlet.class.getName()});
            midlet = (MainMidlet) MIDletBridge.getCurrentMIDlet();
            waitFor(() -> midlet.display.getCurrent() instanceof HomeScreen);
            menu = (HomeScreen) midlet.display.getCurrent();
        }
        return midlet;
    }

    static void waitFor(Condition condition) throws Exception {
        // Polls every 5 ms and fails after 30 seconds; an exception from the condition ends the
        // wait at once.
        for (long end = System.currentTimeMillis() + 30000; !condition.holds(); Thread.sleep(5)) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
        }
    }

    static Object field(Object owner, String name) throws Exception {
        return accessible(owner, name).get(owner);
    }

    static void set(Object owner, String name, Object value) throws Exception {
        accessible(owner, name).set(owner, value);
    }

    private static Field accessible(Object owner, String name) throws Exception {
        // getDeclaredField finds only fields declared by the owner's own class, not inherited
        // ones.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
