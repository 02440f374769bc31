/*
 * Checks the PIN rules through HideMe's forms. Setting a PIN through the change form makes the
 * next start ask for it, and only that PIN unlocks the main list. Exit on the PIN form ends the
 * MIDlet. A wrong old PIN, or new PINs that differ, store nothing and keep the change form open.
 */
package hideme;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Alert;

import org.junit.Test;

public class PinTest {
    /**
     * The three fields keep their text between presses, so a caller may reset only some of them.
     */
    private static void changePin(HideMe midlet, String old, String new1, String new2) throws Exception {
        Phone.press(midlet.getChangePinCommand());
        assertSame(midlet.getChangePin(), Phone.current());
        midlet.getOldPin().setString(old);
        midlet.getNewPin1().setString(new1);
        midlet.getNewPin2().setString(new2);
        Phone.press(midlet.getOkCommand());
    }

    /** Sets the PIN through the change form, ends the MIDlet and starts it again. */
    private static HideMe startWithPin(String pin) throws Exception {
        HideMe midlet = Phone.start();
        // The old PIN is "" because Options.getPin gives "" when no PIN was ever stored.
        changePin(midlet, "", pin, pin);
        Phone.assertAlert("Pin", "Alterar PIN");
        Phone.press(Alert.DISMISS_COMMAND);
        assertSame(midlet.getMain(), Phone.current());
        Phone.press(midlet.getExitCommand());
        assertTrue(Phone.ended());
        // restart keeps the stores, so the saved PIN is asked for before the main list appears.
        return Phone.restart();
    }

    @Test
    public void changedPinIsAskedAtNextStart() throws Exception {
        HideMe midlet = startWithPin("1234");
        assertSame(midlet.getPinForm(), Phone.current());
        assertEquals("Digite o pino", Phone.current().getTitle());
    }

    @Test
    public void unlockTakesOnlyTheStoredPin() throws Exception {
        HideMe midlet = startWithPin("1234");
        // A wrong PIN gets the error alert, and dismissing it returns to the PIN form for another
        // try.
        midlet.getPin().setString("4321");
        Phone.press(midlet.getOkCommand1());
        Phone.assertAlert("Pin erro", "Pin inválido");
        Phone.press(Alert.DISMISS_COMMAND);
        assertSame(midlet.getPinForm(), Phone.current());

        midlet.getPin().setString("1234");
        Phone.press(midlet.getOkCommand1());
        assertSame(midlet.getMain(), Phone.current());
    }

    @Test
    public void exitOnPinFormEndsMidlet() throws Exception {
        HideMe midlet = startWithPin("1234");
        Phone.press(midlet.getExitCommand1());
        assertTrue(Phone.ended());
    }

    @Test
    public void wrongOldPinOrDifferingNewPinsStoreNothing() throws Exception {
        HideMe midlet = Phone.start();
        // "9" does not match the stored "", so the change is refused even though both new PINs
        // agree.
        changePin(midlet, "9", "1", "1");
        Phone.assertAlert("Pin erro", "Pin inválido");
        Phone.press(Alert.DISMISS_COMMAND);
        assertSame(midlet.getChangePin(), Phone.current());
        // A new Options reads the same store and still finds no PIN.
        assertEquals("", new Options().getPin());

        midlet.getOldPin().setString("");
        // The new1 field still holds "1", so with new2 at "2" the new PINs differ while the old
        // PIN is now right.
        midlet.getNewPin2().setString("2");
        Phone.press(midlet.getOkCommand());
        Phone.assertAlert("Pin erro", "O pino de novo não é a mesma");
        Phone.press(Alert.DISMISS_COMMAND);
        assertEquals("", new Options().getPin());

        Phone.press(midlet.getCancelCommand());
        assertSame(midlet.getMain(), Phone.current());
    }
}
