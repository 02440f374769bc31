/*
 * Drives HideMe through Phone, which starts it on fresh in-memory record stores. With no PIN
 * stored, the main list opens at once. The tests check its three rows, that Help shows the help
 * text and Back returns to main, that Exit ends the MIDlet, and that a pause and resume leave the
 * current form in place.
 */
package hideme;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

public class AppTest {
    @Test
    public void startWithoutPinShowsMainList() throws Exception {
        Phone.start();
        List main = (List) Phone.current();
        assertEquals(3, main.size());
        assertEquals("Ocultar arquivos", main.getString(0));
        assertEquals("Mostrar arquivos", main.getString(1));
        assertEquals("Selecione o arquivo", main.getString(2));
    }

    @Test
    public void helpShowsHelpTextAndGoesBack() throws Exception {
        HideMe midlet = Phone.start();
        Phone.press(midlet.getHelpCommand());
        Form help = (Form) Phone.current();
        assertEquals(new HelpText().getHelpText(), ((StringItem) help.get(0)).getText());
        Phone.press(midlet.getBackCommand());
        assertSame(midlet.getMain(), Phone.current());
    }

    @Test
    public void exitEndsMidlet() throws Exception {
        HideMe midlet = Phone.start();
        Phone.press(midlet.getExitCommand());
        assertTrue(Phone.ended());
    }

    @Test
    public void pauseAndResumeKeepCurrentScreen() throws Exception {
        HideMe midlet = Phone.start();
        Phone.press(midlet.getHelpCommand());
        Form help = (Form) Phone.current();
        // The emulator's MIDlet access calls pauseApp and startApp directly, as the phone would on
        // an interruption.
        MIDletAccess access = MIDletBridge.getMIDletAccess();
        access.pauseApp();
        access.startApp();
        // startApp may queue display changes, so wait for the event thread before checking which
        // screen is current.
        Phone.settle();
        assertSame(help, Phone.current());
        // The getter hands out the very form that stayed on screen, so resuming did not build a
        // new one.
        assertSame(help, midlet.getHelp());
    }
}
