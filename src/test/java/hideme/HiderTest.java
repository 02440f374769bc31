/*
 * Runs the hide and show tasks from the main list on files the test makes in the emulator's "e"
 * root, and checks the alerts that end them. Success gives the "Feito!" alert, whose dismissal
 * ends the MIDlet. An empty list or a missing path returns to the main screen instead.
 */
package hideme;

import static org.junit.Assert.*;

import java.io.File;

import javax.microedition.lcdui.Alert;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class HiderTest {
    /** Stores the given paths, chooses the row on main and waits for the alert that ends it. */
    private static Alert run(String row, String... paths) throws Exception {
        Phone.start();
        for (String path : paths) {
            // Writes straight into the store that Hider reads its paths from.
            new FileList().add(path);
        }
        Phone.choose(row);
        // Hider runs on the wait screen's own thread, so the alert comes later; waitUntil polls
        // for up to ten seconds.
        Phone.waitUntil(() -> Phone.current() instanceof Alert);
        return (Alert) Phone.current();
    }

    private static void assertDoneEndsMidlet() throws Exception {
        Phone.assertAlert("Com sucesso", "Feito!");
        Phone.press(Alert.DISMISS_COMMAND);
        assertTrue(Phone.ended());
    }

    private static String[] storedFileAndFolder(String name) throws Exception {
        // ROOT_E is the emulator's "e/" root and lasts for the whole test JVM, so each test passes
        // its own folder name.
        File folder = new File(Phone.ROOT_E, name);
        new File(folder, "dir").mkdirs();
        new File(folder, "a.txt").createNewFile();
        // The file inside "dir/" makes Hider's recursive listing set an entry before the folder
        // itself.
        new File(folder, "dir/b.txt").createNewFile();
        return new String[] {"e/" + name + "/a.txt", "e/" + name + "/dir/"};
    }

    @Test
    public void hideStoredPaths() throws Exception {
        run("Ocultar arquivos", storedFileAndFolder("j6"));
        assertDoneEndsMidlet();
    }

    @Test
    public void showStoredPaths() throws Exception {
        run("Mostrar arquivos", storedFileAndFolder("j7"));
        assertDoneEndsMidlet();
    }

    @Test
    public void emptyListOrMissingPathEndsOnMain() throws Exception {
        Alert empty = run("Ocultar arquivos");
        assertEquals("Arquivos na lista.", empty.getString());
        Phone.press(Alert.DISMISS_COMMAND);
        assertEquals("HideMe", Phone.current().getTitle());

        // "e/gone.txt" is never created, so Hider's exists check throws, the task fails and the
        // error alert appears.
        Alert error = run("Mostrar arquivos", "e/gone.txt");
        assertSame(((HideMe) MIDletBridge.getCurrentMIDlet()).getError_hidding(), error);
        Phone.press(Alert.DISMISS_COMMAND);
        assertEquals("HideMe", Phone.current().getTitle());
    }
}
