/*
 * Keeps a list of path strings in a record store, mirrored in this Hashtable under Integer record
 * ids. The reading methods (get, isDir by id, keys, elements and remove) first load every record
 * once through init. add and remove write to the store and then to the map, and put is refused, so
 * callers cannot change the map without the store. Each store access opens and then closes the
 * store.
 */
package hideme;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class FileList extends Hashtable {
    private static final String STORE_NAME = "HideMeFiles";
    private boolean init = false;
    
    /**
     * Loads every record as a string under its id. The flag is set only after a full load, so a
     * RecordStoreException leaves it false and the next read tries again.
     */
    private void init() {
        try {
            RecordStore store = RecordStore.openRecordStore(STORE_NAME, true);
            RecordEnumeration e = store.enumerateRecords(null, null, false);
            while(e.hasNextElement()) {
                int recordId = e.nextRecordId();
                byte[] aux = store.getRecord(recordId);
                // Calls super.put because the class's own put always throws. The bytes are decoded
                // with the default encoding, which is the same one getBytes uses in add.
                super.put(new Integer(recordId), new String(aux, 0, aux.length));
            }
            store.closeRecordStore();
        } catch(RecordStoreException ex) {
            throw new RuntimeException(ex.getMessage());
        }
        init = true;
    }
    
    public boolean isDir(String fileName) {
        return fileName.endsWith("/");
    }
    
    public boolean isDir(int recordId) {
        if (!init) {
            init();
        }
        String fileName = (String)get(new Integer(recordId));
        return (fileName != null) && fileName.endsWith("/");        
    }
    
    public String get(int recordId) {
        if (!init) {
            init();
        }
        return (String)get(new Integer(recordId));        
    }
    
    public String remove(int recordId) {
        return (String)remove(new Integer(recordId));
    }
    
    /**
     * Deletes from the store before the map, so if deleteRecord throws, the map keeps the entry.
     * Any key other than an Integer is refused.
     */
    public Object remove(Object arg) {
        if (!init) {
            init();
        }
        if (arg instanceof Integer) {
            try {
                RecordStore store = RecordStore.openRecordStore(STORE_NAME, true);
                try {
                    store.deleteRecord(((Integer)arg).intValue());
                } finally {
                    store.closeRecordStore();
                }
            } catch(RecordStoreException ex) {
                throw new RuntimeException(ex.getMessage());
            }
            return super.remove(arg);
        } else {
            throw new RuntimeException("Apenas todo");
        }
    }
    
    /**
     * Does not trigger init. The new id goes straight into the map, and a later load simply puts
     * the same key again.
     */
    public int add(String fileName) {
        byte[] data = fileName.getBytes();
        int ret;
        try {
            RecordStore store = RecordStore.openRecordStore(STORE_NAME, true);
            try {
                ret = store.addRecord(data, 0, data.length);
            } finally {
                store.closeRecordStore();
            }
        } catch(RecordStoreException ex) {
            throw new RuntimeException(ex.getMessage());
        }
        super.put(new Integer(ret), fileName);
        return ret;
    }
    
    public Object put(Object key, Object value) {
        throw new IllegalArgumentException("Não permitido");
    }
    
    public Enumeration elements() {
        if (!init) {
            init();
        }
        return super.elements();
    }
    
    public Enumeration keys() {
        if (!init) {
            init();
        }
        return super.keys();
    }
}
