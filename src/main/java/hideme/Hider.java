/*
 * The wait screen's task for hiding (true) or showing (false): it sets the hidden attribute of
 * every stored path to that flag. A folder's entries, hidden ones included, get it before the
 * folder itself. Any exception, a stored path that no longer exists among them, marks the task
 * failed, and the paths after it are left as they were.
 */
package hideme;

import java.io.IOException;
import java.util.Enumeration;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

import org.netbeans.microedition.util.Executable;
import org.netbeans.microedition.util.SimpleCancellableTask;

public class Hider extends SimpleCancellableTask implements Executable {
    private final boolean hide;

    public Hider(boolean hide) {
        this.hide = hide;
        setExecutable(this);
    }

    public void execute() throws Exception {
        FileList fl = new FileList();
        Enumeration e = fl.keys();
        while(e.hasMoreElements()) {
            int recordId = ((Integer)e.nextElement()).intValue();
            String path = fl.get(recordId);
            FileConnection file = (FileConnection)Connector.open("file:///" + path);
            try {
                // JSR-75 says setHidden throws for a missing file, but not every implementation
                // does.
                if (!file.exists()) {
                    throw new IOException("Arquivo não encontrado: " + path);
                }
                if (fl.isDir(recordId)) {
                    Enumeration entries = file.list("*", true);
                    while(entries.hasMoreElements()) {
                        FileConnection entry = (FileConnection)Connector.open(file.getURL() + entries.nextElement());
                        try {
                            entry.setHidden(hide);
                        } finally {
                            entry.close();
                        }
                    }
                }
                file.setHidden(hide);
            } finally {
                file.close();
            }
        }
    }
}
