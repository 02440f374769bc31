/*
 * A list that browses the phone's file system through JSR-75: it starts on the roots, a folder
 * row opens that folder, and the ".." row goes up a level, from a root back to the roots. It does
 * its own navigation and reports to the listener that HideMe sets: SELECT_FILE_COMMAND when a
 * file row is chosen, SELECT_FOLDER_COMMAND when its own command is used on an open folder, and
 * every other command unchanged.
 */
package hideme;

import java.io.IOException;
import java.util.Enumeration;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.io.file.FileSystemRegistry;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public class HideMeBrowser extends List implements CommandListener {
    public static final Command SELECT_FILE_COMMAND = new Command("Selecionar arquivo", Command.ITEM, 1);
    public static final Command SELECT_FOLDER_COMMAND = new Command("Selecionar pasta", Command.ITEM, 1);
    private static final String UP = "..";
    
    private CommandListener listener;
    /**
     * The open folder's path from its root, ending in "/", such as "e/docs/"; null on the roots.
     */
    private String currentFolder = null;
    private String currentFile = null;
    
    public HideMeBrowser() {
        super("", Choice.IMPLICIT);
        super.setCommandListener(this);
        showFolder(null);
    }
    
    /**
     * Keeps the browser as the list's own listener, so it can navigate, and hands on to the given
     * one.
     */
    public void setCommandListener(CommandListener listener) {
        this.listener = listener;
    }
    
    public String getCurrentFolder() {
        return currentFolder;
    }
    
    public String getCurrentFile() {
        return currentFile;
    }
    
    public void commandAction(Command command, Displayable displayable) {
        if (command == List.SELECT_COMMAND) {
            String name = getString(getSelectedIndex());
            if (UP.equals(name)) {
                // "e/docs/" goes up to "e/"; a root such as "e/" has no "/" before its last one.
                int end = currentFolder.lastIndexOf('/', currentFolder.length() - 2);
                showFolder((end < 0) ? null : currentFolder.substring(0, end + 1));
            } else if (currentFolder == null) {
                showFolder(name);
            } else if (name.endsWith("/")) {
                showFolder(currentFolder + name);
            } else {
                currentFile = name;
                listener.commandAction(SELECT_FILE_COMMAND, this);
            }
        } else {
            listener.commandAction(command, this);
        }
    }
    
    /**
     * Lists the folder's entries after a ".." row, or the roots for null. The folder command is
     * offered only while a folder is open.
     */
    private void showFolder(String folder) {
        Enumeration names;
        if (folder == null) {
            names = FileSystemRegistry.listRoots();
        } else {
            try {
                FileConnection fc = (FileConnection)Connector.open("file:///" + folder, Connector.READ);
                try {
                    names = fc.list();
                } finally {
                    fc.close();
                }
            } catch(IOException ex) {
                throw new RuntimeException(ex.getMessage());
            }
        }
        deleteAll();
        if (folder == null) {
            removeCommand(SELECT_FOLDER_COMMAND);
        } else {
            append(UP, null);
            addCommand(SELECT_FOLDER_COMMAND);
        }
        while(names.hasMoreElements()) {
            append((String)names.nextElement(), null);
        }
        currentFolder = folder;
    }
}
