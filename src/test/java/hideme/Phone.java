/*
 * Test helper: starts hideme.HideMe the way the start command does, in MicroEmulator without a
 * window, and uses its screens as a person would, through the emulator's own command dispatch.
 * The emulated phone's file system lies in a temporary user.home made once per test JVM.
 */
package hideme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;

class Phone {
    static final File ROOT_E;

    static {
        try {
            File home = Files.createTempDirectory("phone").toFile();
            System.setProperty("user.home", home.getPath());
            ROOT_E = new File(home, ".microemulator/filesystem/e");
            ROOT_E.mkdirs();
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** Starts HideMe on new, empty record stores. */
    static HideMe start() throws Exception {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
                "--impl", "org.microemu.cldc.file.FileSystem", "hideme.HideMe"});
        return running();
    }

    /** Starts HideMe again in the same emulator, on the record stores the last run left. */
    static HideMe restart() throws Exception {
        ((Common) MIDletBridge.getMicroEmulator()).initMIDlet(true);
        return running();
    }

    private static HideMe running() throws Exception {
        waitUntil(() -> MIDletBridge.getCurrentMIDlet() instanceof HideMe && current() != null);
        return (HideMe) MIDletBridge.getCurrentMIDlet();
    }

    static boolean ended() {
        return !(MIDletBridge.getCurrentMIDlet() instanceof HideMe);
    }

    static Displayable current() {
        MIDlet midlet = MIDletBridge.getCurrentMIDlet();
        return midlet == null ? null : Display.getDisplay(midlet).getCurrent();
    }

    /** Uses a command on the current screen, as its soft key does. */
    static void press(Command command) throws Exception {
        DisplayAccess access = MIDletBridge.getMIDletAccess().getDisplayAccess();
        access.commandAction(command, access.getCurrent());
        settle();
    }

    /** Waits until the display's event thread has done what is queued so far. */
    static void settle() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        Display.getDisplay(MIDletBridge.getCurrentMIDlet()).callSerially(done::countDown);
        assertTrue("event thread stuck", done.await(10, TimeUnit.SECONDS));
    }

    /** Checks that the current screen is an alert with this title and text. */
    static void assertAlert(String title, String text) {
        Alert alert = (Alert) current();
        assertEquals(title, alert.getTitle());
        assertEquals(text, alert.getString());
    }

    /** Picks the row with this text on the current list. */
    static void choose(String row) throws Exception {
        List list = (List) current();
        for (int i = 0; i < list.size(); i++) {
            if (list.getString(i).equals(row)) {
                list.setSelectedIndex(i, true);
                press(List.SELECT_COMMAND);
                return;
            }
        }
        throw new AssertionError("no row " + row);
    }

    interface Condition {
        boolean holds() throws Exception;
    }

    static void waitUntil(Condition condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.holds()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
