/*
 * Keeps the PIN in a record store of its own, as the first record. No record, or an empty one,
 * means that no PIN is set. Like FileList, each store access opens and then closes the store.
 */
package hideme;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class Options {
    private static final String STORE_NAME = "HideMeOptions";
    private static final int PIN_RECORD = 1;

    /**
     * Creates the store if it is missing, so a store that cannot be opened fails the MIDlet's
     * construction.
     */
    public Options() throws RecordStoreException {
        RecordStore.openRecordStore(STORE_NAME, true).closeRecordStore();
    }

    /**
     * Gives "" when no PIN was ever set; getRecord gives null for an empty record.
     */
    public String getPin() {
        try {
            RecordStore store = RecordStore.openRecordStore(STORE_NAME, true);
            byte[] data = null;
            if (store.getNumRecords() > 0) {
                data = store.getRecord(PIN_RECORD);
            }
            store.closeRecordStore();
            return (data == null) ? "" : new String(data, 0, data.length);
        } catch(RecordStoreException ex) {
            throw new RuntimeException(ex.getMessage());
        }
    }

    /**
     * Adds the PIN record the first time, and overwrites it after that.
     */
    public void setPin(String pin) {
        byte[] data = pin.getBytes();
        try {
            RecordStore store = RecordStore.openRecordStore(STORE_NAME, true);
            try {
                if (store.getNumRecords() == 0) {
                    store.addRecord(data, 0, data.length);
                } else {
                    store.setRecord(PIN_RECORD, data, 0, data.length);
                }
            } finally {
                store.closeRecordStore();
            }
        } catch(RecordStoreException ex) {
            throw new RuntimeException(ex.getMessage());
        }
    }
}
