/*
 * Checks the screen of stored paths and the browser that feeds it. A file and a folder are added
 * through HideMeBrowser, and one of them is removed. The remaining path must still be listed after
 * a restart on the same stores. The browser must also walk into folders and back up to the roots.
 */
package hideme;

import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.List;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class PathListTest {
    private static java.util.List<String> rows() {
        List list = (List) Phone.current();
        java.util.List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            rows.add(list.getString(i));
        }
        return rows;
    }

    private static void assertAdded(String path) throws Exception {
        Phone.assertAlert("Arquivo adicionado", path);
        Phone.press(Alert.DISMISS_COMMAND);
    }

    @Test
    public void addAndRemovePaths() throws Exception {
        File folder = new File(Phone.ROOT_E, "j5");
        new File(folder, "sub").mkdirs();
        new File(folder, "a.txt").createNewFile();
        HideMe midlet = Phone.start();
        Phone.choose("Selecione o arquivo");
        assertSame(midlet.getFileList(), Phone.current());
        // Fresh in-memory stores start with no paths.
        assertEquals(0, midlet.getFileList().size());

        Phone.press(midlet.getAddCommand());
        // The browser opens on the roots, so the path is built as root, then folder, then file.
        Phone.choose("e/");
        Phone.choose("j5/");
        Phone.choose("a.txt");
        assertAdded("e/j5/a.txt");
        // The browser keeps its open folder between uses, so "sub/" is already a row of "e/j5/".
        Phone.press(midlet.getAddCommand());
        Phone.choose("sub/");
        // SELECT_FOLDER_COMMAND stores the open folder, "e/j5/sub/", keeping its trailing "/".
        Phone.press(HideMeBrowser.SELECT_FOLDER_COMMAND);
        assertAdded("e/j5/sub/");
        assertSame(midlet.getFileList(), Phone.current());
        assertEquals(Arrays.asList("e/j5/a.txt", "e/j5/sub/"), rows());

        midlet.getFileList().setSelectedIndex(0, true);
        Phone.press(midlet.getRemoveCommand());
        assertEquals(Arrays.asList("e/j5/sub/"), rows());
        // A new FileList reads the record store, proving the removal reached storage and not just
        // the screen.
        assertEquals(Arrays.asList("e/j5/sub/"), Collections.list(new FileList().elements()));
        Phone.press(midlet.getBackCommand1());
        assertSame(midlet.getMain(), Phone.current());

        Phone.press(midlet.getExitCommand());
        // restart reuses the stores the last run left, so the list is read back from them.
        Phone.restart();
        Phone.choose("Selecione o arquivo");
        assertEquals(Arrays.asList("e/j5/sub/"), rows());

        try {
            // Removing an id that has no record surfaces as a RuntimeException.
            new FileList().remove(999);
            fail("no record 999");
        } catch (RuntimeException expected) {
        }
        // Succeeding here shows that no FileList above left HideMeFiles open.
        RecordStore.deleteRecordStore("HideMeFiles"); // refused while the store is still open
    }

    @Test
    public void browserGoesIntoFoldersAndBackUp() throws Exception {
        new File(Phone.ROOT_E, "up/inner").mkdirs();
        HideMe midlet = Phone.start();
        Phone.choose("Selecione o arquivo");
        Phone.press(midlet.getAddCommand());
        HideMeBrowser browser = midlet.getHideMeBrowser();
        assertTrue(rows().contains("e/"));
        // Only an open folder gets a ".." row; the roots list has none.
        assertFalse(rows().contains(".."));

        Phone.choose("e/");
        Phone.choose("up/");
        assertEquals("e/up/", browser.getCurrentFolder());
        assertEquals(Arrays.asList("..", "inner/"), rows());
        // From "e/up/" (length 5), lastIndexOf('/', 3) finds index 1, so the browser goes to "e/".
        Phone.choose("..");
        assertEquals("e/", browser.getCurrentFolder());
        assertTrue(rows().contains("up/"));
        // From "e/" (length 2), lastIndexOf('/', 0) gives -1, so the browser goes back to the
        // roots, shown as null.
        Phone.choose("..");
        assertNull(browser.getCurrentFolder());
        assertTrue(rows().contains("e/"));

        Phone.press(midlet.getBackCommand2());
        assertSame(midlet.getFileList(), Phone.current());
    }
}
