/*
 * Runs the MIDlet's screens: an optional PIN form, a main list for hiding files, showing files or
 * editing the path list, a PIN change form, a file browser, and a wait screen that runs a Hider
 * task. commandAction routes each command by the screen it came from. switchDisplayable records
 * which screen came before each one, so the back command can return there. The path list screen
 * and the recordIds vector are kept row for row in step with the record store through FileList.
 * Every screen is built lazily by its getter on first use.
 */
package hideme;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.Spacer;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStoreException;

import org.netbeans.microedition.lcdui.WaitScreen;
import org.netbeans.microedition.util.Executable;
import org.netbeans.microedition.util.SimpleCancellableTask;

/**
 * Every screen except the success alert registers this object as its listener, so all navigation
 * passes through commandAction.
 */
public class HideMe extends MIDlet implements CommandListener {
    /**
     * Tells startApp whether a call follows pauseApp, so initialization and the first screen
     * happen only on the first start.
     */
    private boolean midletPaused = false;
    /**
     * Holds the record id of each fileList row at the same index: element i is the id of row i.
     * fillFileList, addSelected and deleteFile always change both together, so deleteFile can map
     * a selected row to its stored record.
     */
    private final Vector recordIds = new Vector();
    /**
     * Source and target of the PIN. startMIDlet, the PIN form and the change form all read it
     * again on each use, so a new PIN takes effect at once.
     */
    private final Options options = new Options();
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Fields ">//GEN-BEGIN:|fields|0|
    private Hashtable previousDisplayables = new Hashtable();
    private List main;
    private Alert pinChangedAlert;
    private Form pinForm;
    private Spacer spacer;
    private StringItem pinFormString;
    private TextField pin;
    private HideMeBrowser hideMeBrowser;
    private Form help;
    private StringItem stringItem;
    private Form changePin;
    private StringItem pinTip;
    private TextField oldPin;
    private TextField newPin1;
    private TextField newPin2;
    private Alert fileAddedAlert;
    private List fileList;
    private WaitScreen waitScreen;
    private Alert empty_list;
    private Alert error_hidding;
    private Alert success_hidding;
    private Command changePinCommand;
    private Command okCommand1;
    private Command exitCommand1;
    private Command exitCommand;
    private Command helpCommand;
    private Command backCommand;
    private Command cancelCommand;
    private Command okCommand;
    private Command backCommand2;
    private Command addCommand;
    private Command backCommand1;
    private Command removeCommand;
    private Image hideMeLogo;
    private SimpleCancellableTask hideMeTask;
    //</editor-fold>//GEN-END:|fields|0|
    
    /**
     * The HideMe constructor.
     */
    public HideMe() throws RecordStoreException {
    }
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Methods ">//GEN-BEGIN:|methods|0|
    //</editor-fold>//GEN-END:|methods|0|
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: switchToPreviousDisplayable ">//GEN-BEGIN:|3-switchToPreviousDisplayable|0|3-preSwitch
    /**
     * Switches a display to previous displayable.
     */
    private void switchToPreviousDisplayable() {
        // Looks up the screen that was current when the showing screen was last shown through
        // switchDisplayable. Example: opening help from main stores help mapped to main, so back
        // on help returns to main. If nothing is current or no entry exists, the display is left
        // unchanged.
        Displayable currentDisplayable = this.getDisplay().getCurrent();
        if (currentDisplayable != null) {
            Displayable nextDisplayable = (Displayable) previousDisplayables.get(currentDisplayable);
            if (nextDisplayable != null) {
                switchDisplayable(null, nextDisplayable);
            }
        }
    }                                                                                                  
    //</editor-fold>//GEN-END:|3-switchToPreviousDisplayable|0|3-postSwitch
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: initialize ">//GEN-BEGIN:|4-initialize|0|4-preInit
    /**
     * Initializes the application. It is called only once when the MIDlet is started. The method is called before the <code>startMIDlet</code> method.
     */
    private void initialize() {//GEN-END:|4-initialize|0|4-postInit
    }//GEN-LINE:|4-initialize|1|4-postInit
    
    /**
     * Performs an action assigned to the Mobile Device - MIDlet Started point.
     */
    public void startMIDlet() {//GEN-END:|5-startMIDlet|0|5-postAction
        
        // Chooses the first screen. When the stored PIN equals the empty string, the main list
        // opens directly; any other value sends the user through the PIN form first.
        String storedPin = options.getPin();
        if ("".equals(storedPin)){
            switchDisplayable(null, getMain());
        } else {
            switchDisplayable(null, getPinForm());
        }
    }//GEN-LINE:|5-startMIDlet|1|5-postAction
    
    /**
     * Performs an action assigned to the Mobile Device - MIDlet Resumed point.
     */
    public void resumeMIDlet() {//GEN-END:|6-resumeMIDlet|0|6-postAction
    }//GEN-LINE:|6-resumeMIDlet|1|6-postAction
    
    /**
     * Switches a current displayable in a display. The <code>display</code> instance is taken from <code>getDisplay</code> method. This method is used by all actions in the design for switching displayable.
     * @param alert may be null.
     * @param nextDisplayable the displayable to show. If it is <code>null</code> then information about current displayable is not stored.
     */
    public void switchDisplayable(Alert alert, Displayable nextDisplayable) {
        // Records the outgoing screen as the predecessor of the incoming one only when both are
        // non-null. A later showing of the same screen overwrites its entry, so back goes to the
        // most recent predecessor. With an alert, the display shows the alert first and moves to
        // nextDisplayable when the alert is dismissed or times out.
        Display display = getDisplay();
        Displayable currentDisplayable = display.getCurrent();
        if (currentDisplayable != null  &&  nextDisplayable != null) {
            previousDisplayables.put(nextDisplayable, currentDisplayable);
        }
        if (alert == null) {
            display.setCurrent(nextDisplayable);
        } else {
            display.setCurrent(alert, nextDisplayable);
        }
    }

    //<editor-fold defaultstate="collapsed" desc=" Generated Method: commandAction ">//GEN-BEGIN:|7-commandAction|0|7-preCommandAction
    /**
     * Called by a system to indicated that a command has been invoked on a particular displayable.
     * @param command the Command that was invoked
     * @param displayable the Displayable where the command was invoked
     */
    public void commandAction(Command command, Displayable displayable) {//GEN-END:|7-commandAction|0|7-postCommandAction
        // Dispatch checks the screen first, then the command, both by object identity. The fields
        // compared here are set by the getters, so a screen that was never built cannot match.
        // Commands that this else-if chain does not handle fall through to the separate browser
        // block at the end.
        if (displayable == changePin) {//GEN-BEGIN:|7-commandAction|1|71-preAction
            if (command == cancelCommand) {//GEN-END:|7-commandAction|1|71-preAction
                switchDisplayable(null, getMain());//GEN-LINE:|7-commandAction|2|71-postAction
            } else if (command == okCommand) {//GEN-LINE:|7-commandAction|3|63-preAction
                // The old PIN is checked before the two new entries are compared, and either
                // failure shows the shared alert over the change form without saving anything.
                // Example: with a stored 1234, entering old 1234 and new 55 and 56 passes the
                // first check and fails the second.
                String storedPin = options.getPin();
                String old = getOldPin().getString();
                String newPin = getNewPin1().getString();
                if (!old.equals(storedPin)) {
                    getPinChangedAlert().setString("Pin inválido");
                    getPinChangedAlert().setTitle("Pin erro");
                    getPinChangedAlert().setType(AlertType.ERROR);
                    switchDisplayable(getPinChangedAlert(), getChangePin());
                    return;
                }
                
                if (!newPin.equals(getNewPin2().getString())) {
                    getPinChangedAlert().setString("O pino de novo não é a mesma");
                    getPinChangedAlert().setTitle("Pin erro");
                    getPinChangedAlert().setType(AlertType.ERROR);
                    switchDisplayable(getPinChangedAlert(), getChangePin());
                    return;
                }
                
                // The PIN is stored only after both checks pass. One alert object serves all PIN
                // messages, so its text, title and type are set each time before it is shown.
                options.setPin(newPin);
                getPinChangedAlert().setString("Alterar PIN");
                getPinChangedAlert().setTitle("Pin");
                getPinChangedAlert().setType(AlertType.INFO);
                switchDisplayable(getPinChangedAlert(), getMain());
                
            }//GEN-BEGIN:|7-commandAction|4|63-postAction
        } else if (displayable == fileList) {//GEN-END:|7-commandAction|4|63-postAction
            if (command == List.SELECT_COMMAND) {//GEN-LINE:|7-commandAction|5|67-preAction
                fileListAction();//GEN-LINE:|7-commandAction|6|67-postAction
            } else if (command == addCommand) {//GEN-LINE:|7-commandAction|7|73-preAction
                switchDisplayable(null, getHideMeBrowser());//GEN-LINE:|7-commandAction|8|73-postAction
            } else if (command == backCommand1) {//GEN-LINE:|7-commandAction|9|69-preAction
                switchDisplayable(null, getMain());//GEN-LINE:|7-commandAction|10|69-postAction
            } else if (command == removeCommand) {//GEN-LINE:|7-commandAction|11|90-preAction
                // Removes the selected row from the store, the vector and the list.
                // getSelectedIndex gives -1 when nothing is selected, and deleteFile ignores that
                // value.
                deleteFile(fileList.getSelectedIndex());
                switchDisplayable(null, getFileList());//GEN-LINE:|7-commandAction|12|90-postAction
            }//GEN-BEGIN:|7-commandAction|13|81-preAction
        } else if (displayable == help) {//GEN-END:|7-commandAction|13|81-preAction
            if (command == backCommand) {//GEN-LINE:|7-commandAction|14|85-preAction
                // Returns to whichever screen opened help, using the history kept by
                // switchDisplayable.
                switchToPreviousDisplayable();//GEN-LINE:|7-commandAction|15|85-postAction
            }//GEN-BEGIN:|7-commandAction|16|52-preAction
        } else if (displayable == hideMeBrowser) {//GEN-END:|7-commandAction|16|52-preAction
            if (command == List.SELECT_COMMAND) {//GEN-LINE:|7-commandAction|17|56-preAction
                hideMeBrowserAction();//GEN-LINE:|7-commandAction|18|56-postAction
            } else if (command == backCommand2) {//GEN-LINE:|7-commandAction|19|58-preAction
                // Back from the browser always goes to the path list and does not use the history.
                switchDisplayable(null, getFileList());//GEN-LINE:|7-commandAction|20|58-postAction
            }//GEN-BEGIN:|7-commandAction|21|41-preAction
        } else if (displayable == main) {//GEN-END:|7-commandAction|21|41-preAction
            if (command == List.SELECT_COMMAND) {//GEN-LINE:|7-commandAction|22|45-preAction
                mainAction();//GEN-LINE:|7-commandAction|23|45-postAction
            } else if (command == changePinCommand) {//GEN-LINE:|7-commandAction|24|88-preAction
                switchDisplayable(null, getChangePin());//GEN-LINE:|7-commandAction|25|88-postAction
            } else if (command == exitCommand) {//GEN-LINE:|7-commandAction|26|49-preAction
                exitMIDlet();//GEN-LINE:|7-commandAction|27|49-postAction
            } else if (command == helpCommand) {//GEN-LINE:|7-commandAction|28|78-preAction
                switchDisplayable(null, getHelp());//GEN-LINE:|7-commandAction|29|78-postAction
            }//GEN-BEGIN:|7-commandAction|30|8-preAction
        } else if (displayable == pinForm) {//GEN-END:|7-commandAction|30|8-preAction
            if (command == exitCommand1) {//GEN-LINE:|7-commandAction|31|12-preAction
                exitMIDlet();//GEN-LINE:|7-commandAction|32|12-postAction
            } else if (command == okCommand1) {//GEN-LINE:|7-commandAction|33|10-preAction
                // The entered PIN must equal the stored one exactly. On a mismatch the form is
                // shown again behind the error alert, and the main list stays closed.
                String storedPin = options.getPin();
                if (!storedPin.equals(getPin().getString())) {
                    getPinChangedAlert().setTitle("Pin erro");
                    getPinChangedAlert().setString("Pin inválido");
                    switchDisplayable(getPinChangedAlert(), getPinForm());
                    return;
                }
                switchDisplayable(null, getMain());//GEN-LINE:|7-commandAction|34|10-postAction
            }//GEN-BEGIN:|7-commandAction|35|31-preAction
        } else if (displayable == waitScreen) {//GEN-END:|7-commandAction|35|31-preAction
            // The wait screen reports the task's outcome through these two commands. Failure shows
            // the error alert and then main. Success shows the success alert, whose own listener
            // exits the MIDlet.
            if (command == WaitScreen.FAILURE_COMMAND) {//GEN-LINE:|7-commandAction|36|35-preAction
                switchDisplayable(getError_hidding(), getMain());//GEN-LINE:|7-commandAction|37|35-postAction
            } else if (command == WaitScreen.SUCCESS_COMMAND) {//GEN-LINE:|7-commandAction|38|33-preAction
                switchDisplayable(null, getSuccess_hidding());//GEN-LINE:|7-commandAction|39|33-postAction
            }//GEN-BEGIN:|7-commandAction|40|7-postCommandAction
        }//GEN-END:|7-commandAction|40|7-postCommandAction
        //GEN-BEGIN:|7-commandAction|41|55-preAction
        if (displayable == hideMeBrowser) {
            // Runs after the dispatch chain for any command on the browser. The stored path joins
            // folder and file by plain concatenation with no separator added, so the folder
            // "docs/" and the file "a.txt" give "docs/a.txt".
            if (command == HideMeBrowser.SELECT_FILE_COMMAND) {
                String file = hideMeBrowser.getCurrentFolder() + hideMeBrowser.getCurrentFile();
                addSelected(file);
                getFileAddedAlert().setString(file);
                switchDisplayable(getFileAddedAlert(), getFileList());
                
            } else if (command == HideMeBrowser.SELECT_FOLDER_COMMAND) {
                // A folder is stored as the current folder path itself. FileList.isDir treats a
                // stored name that ends in "/" as a directory.
                String file = hideMeBrowser.getCurrentFolder();
                addSelected(hideMeBrowser.getCurrentFolder());
                getFileAddedAlert().setString(file);
                switchDisplayable(getFileAddedAlert(), getFileList());
                
            }
        }
        //GEN-END:|7-commandAction|41|55-preAction
        //GEN-LINE:|7-commandAction|42|55-postAction
    }//GEN-BEGIN:|7-commandAction|43|
    //</editor-fold>//GEN-END:|7-commandAction|43|
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: main ">//GEN-BEGIN:|40-getter|0|40-preInit
    /**
     * Returns an initiliazed instance of main component.
     * @return the initialized component instance
     */
    public List getMain() {
        // Like every getter here, it builds the component on the first call, caches it in its
        // field and returns the same instance afterwards. commandAction relies on that identity
        // when it compares displayables.
        if (main == null) {//GEN-END:|40-getter|0|40-preInit
            main = new List("HideMe", Choice.IMPLICIT);//GEN-BEGIN:|40-getter|1|40-postInit
            main.append("Ocultar arquivos", null);
            main.append("Mostrar arquivos", null);
            main.append("Selecione o arquivo", null);
            main.addCommand(getExitCommand());
            main.addCommand(getHelpCommand());
            main.addCommand(getChangePinCommand());
            main.setCommandListener(this);
            // Starts with no entry marked as selected.
            main.setSelectedFlags(new boolean[] { false, false, false });
        }//GEN-END:|40-getter|1|40-postInit
        return main;//GEN-BEGIN:|40-getter|2|
    }
    //</editor-fold>//GEN-END:|40-getter|2|
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: mainAction ">//GEN-BEGIN:|40-action|0|40-preAction
    /**
     * Performs an action assigned to the selected list element in the main component.
     */
    public void mainAction() {//GEN-END:|40-action|0|40-preAction
        // Acts on the label text of the chosen row, so the strings compared below must stay
        // identical to those appended in getMain.
        String selectedString = getMain().getString(getMain().getSelectedIndex());
        if (selectedString != null) {
            if (selectedString.equals("Ocultar arquivos")) {
                //GEN-END:|40-action|1|43-preAction
                //GEN-LINE:|40-action|2|43-postAction
                if (getFileList().size() == 0) {
                    // getFileList builds and fills the list from the store on its first call, so
                    // its size reflects the stored paths. When there are none, an error alert is
                    // shown over main and no task starts.
                    switchDisplayable(getEmpty_list(), getMain());
                    return;
                }
                //GEN-LINE:|40-action|3|47-preAction
                getWaitScreen().setTask(new Hider(true));
                getWaitScreen().setText("Ocultar arquivos...");
                // Each choice replaces the wait screen's task with a new Hider, built with true
                // for hiding and false for showing. Showing the wait screen starts that task, and
                // its outcome comes back to commandAction as SUCCESS_COMMAND or FAILURE_COMMAND.
                switchDisplayable(null, getWaitScreen());
                //GEN-LINE:|40-action|4|47-postAction
            } else if (selectedString.equals("Mostrar arquivos")) {//GEN-LINE:|40-action|5|74-preAction
                // Same empty-list guard as for hiding, so neither task ever starts without stored
                // paths.
                if (getFileList().size() == 0) {
                    switchDisplayable(getEmpty_list(), getMain());
                    return;
                }
                getWaitScreen().setTask(new Hider(false));
                getWaitScreen().setText("Mostrar arquivos...");
                switchDisplayable(null, getWaitScreen());//GEN-LINE:|40-action|6|74-postAction
            } else if (selectedString.equals("Selecione o arquivo")) {//GEN-LINE:|40-action|7|76-preAction
                // Opens the path list, where paths are added through the browser and removed by
                // selecting a row.
                switchDisplayable(null, getFileList());//GEN-LINE:|40-action|8|76-postAction
            }//GEN-BEGIN:|40-action|9|40-postAction
        }//GEN-END:|40-action|9|40-postAction
    }//GEN-BEGIN:|40-action|10|
    //</editor-fold>//GEN-END:|40-action|10|
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: exitCommand ">//GEN-BEGIN:|48-getter|0|48-preInit
    /**
     * Returns an initiliazed instance of exitCommand component.
     * @return the initialized component instance
     */
    public Command getExitCommand() {
        if (exitCommand == null) {//GEN-END:|48-getter|0|48-preInit
            // Commands are created once and shared. A lower priority number asks the device to
            // give the command more prominence.
            exitCommand = new Command("Saída", Command.EXIT, 0);//GEN-LINE:|48-getter|1|48-postInit
        }//GEN-BEGIN:|48-getter|2|
        return exitCommand;
    }
    //</editor-fold>//GEN-END:|48-getter|2|
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: helpCommand ">//GEN-BEGIN:|77-getter|0|77-preInit
    /**
     * Returns an initiliazed instance of helpCommand component.
     * @return the initialized component instance
     */
    public Command getHelpCommand() {
        if (helpCommand == null) {//GEN-END:|77-getter|0|77-preInit
            helpCommand = new Command("Ajudar", Command.ITEM, 3);//GEN-LINE:|77-getter|1|77-postInit
        }//GEN-BEGIN:|77-getter|2|
        return helpCommand;
    }
    //</editor-fold>//GEN-END:|77-getter|2|
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: help ">//GEN-BEGIN:|80-getter|0|80-preInit
    /**
     * Returns an initiliazed instance of help component.
     * @return the initialized component instance
     */
    public Form getHelp() {
        if (help == null) {//GEN-END:|80-getter|0|80-preInit
            // The help form holds a single string item with the text from HelpText. Its back
            // command returns through the history.
            help = new Form("Ajudar", new Item[] { getStringItem() });//GEN-BEGIN:|80-getter|1|80-postInit
            help.addCommand(getBackCommand());
            help.setCommandListener(this);
        }//GEN-END:|80-getter|1|80-postInit
        return help;//GEN-BEGIN:|80-getter|2|
    }
    //</editor-fold>//GEN-END:|80-getter|2|
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: stringItem ">//GEN-BEGIN:|82-getter|0|82-preInit
    /**
     * Returns an initiliazed instance of stringItem component.
     * @return the initialized component instance
     */
    public StringItem getStringItem() {
        if (stringItem == null) {//GEN-END:|82-getter|0|82-preInit
            // The item has an empty label, and the whole help text is its content.
            stringItem = new StringItem("", new HelpText().getHelpText());//GEN-LINE:|82-getter|1|82-postInit
        }//GEN-BEGIN:|82-getter|2|
        return stringItem;
    }
    //</editor-fold>//GEN-END:|82-getter|2|
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: backCommand ">//GEN-BEGIN:|84-getter|0|84-preInit
    /**
     * Returns an initiliazed instance of backCommand component.
     * @return the initialized component instance
     */
    public Command getBackCommand() {
        if (backCommand == null) {//GEN-END:|84-getter|0|84-preInit
            backCommand = new Command("Voltar", Command.BACK, 0);//GEN-LINE:|84-getter|1|84-postInit
        }//GEN-BEGIN:|84-getter|2|
        return backCommand;
    }
    //</editor-fold>//GEN-END:|84-getter|2|
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: changePin ">//GEN-BEGIN:|86-getter|0|86-preInit
    /**
     * Returns an initiliazed instance of changePin component.
     * @return the initialized component instance
     */
    public Form getChangePin() {
        if (changePin == null) {//GEN-END:|86-getter|0|86-preInit
            // The item order is the on-screen order: old PIN, hint, new PIN, then its repetition.
            changePin = new Form("Alteração do PIN", new Item[] { getOldPin(), getPinTip(), getNewPin1(), getNewPin2() });//GEN-BEGIN:|86-getter|1|86-postInit
            changePin.addCommand(getOkCommand());
            changePin.addCommand(getCancelCommand());
            changePin.setCommandListener(this);
        }//GEN-END:|86-getter|1|86-postInit
        return changePin;//GEN-BEGIN:|86-getter|2|
    }
    //</editor-fold>//GEN-END:|86-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Method: okCommand ">//GEN-BEGIN:|87-getter|0|87-preInit
    /**
     * Returns an initiliazed instance of okCommand component.
     * @return the initialized component instance
     */
    public Command getOkCommand() {
        if (okCommand == null) {//GEN-END:|87-getter|0|87-preInit
            okCommand = new Command("Ok", Command.OK, 0);//GEN-LINE:|87-getter|1|87-postInit
        }//GEN-BEGIN:|87-getter|2|
        return okCommand;
    }
    //</editor-fold>//GEN-END:|87-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Method: cancelCommand ">//GEN-BEGIN:|89-getter|0|89-preInit
    /**
     * Returns an initiliazed instance of cancelCommand component.
     * @return the initialized component instance
     */
    public Command getCancelCommand() {
        if (cancelCommand == null) {//GEN-END:|89-getter|0|89-preInit
            // Cancel leaves the change form for main without reading or saving any field.
            cancelCommand = new Command("Fechar", Command.CANCEL, 1);//GEN-LINE:|89-getter|1|89-postInit
        }//GEN-BEGIN:|89-getter|2|
        return cancelCommand;
    }
    //</editor-fold>//GEN-END:|89-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Method: oldPin ">//GEN-BEGIN:|92-getter|0|92-preInit
    /**
     * Returns an initiliazed instance of oldPin component.
     * @return the initialized component instance
     */
    public TextField getOldPin() {
        if (oldPin == null) {//GEN-END:|92-getter|0|92-preInit
            // PIN fields accept at most 32 digits and mask the input. commandAction compares their
            // text with the stored PIN as plain strings.
            oldPin = new TextField("PIN antigo", "", 32, TextField.NUMERIC | TextField.PASSWORD);//GEN-LINE:|92-getter|1|92-postInit
        }//GEN-BEGIN:|92-getter|2|
        return oldPin;
    }//</editor-fold>//GEN-END:|92-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Method: newPin1 ">//GEN-BEGIN:|93-getter|0|93-preInit
    /**
     * Returns an initiliazed instance of newPin1 component.
     * @return the initialized component instance
     */
    public TextField getNewPin1() {
        if (newPin1 == null) {//GEN-END:|93-getter|0|93-preInit
            newPin1 = new TextField("Novo pin", "", 32, TextField.NUMERIC | TextField.PASSWORD);//GEN-LINE:|93-getter|1|93-postInit
        }//GEN-BEGIN:|93-getter|2|
        return newPin1;
    }//</editor-fold>//GEN-END:|93-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Method: newPin2 ">//GEN-BEGIN:|94-getter|0|94-preInit
    /**
     * Returns an initiliazed instance of newPin2 component.
     * @return the initialized component instance
     */
    public TextField getNewPin2() {
        if (newPin2 == null) {//GEN-END:|94-getter|0|94-preInit
            // Used only to confirm the new PIN: its text must equal newPin1's before setPin is
            // called.
            newPin2 = new TextField("Repita novo pin", "", 32, TextField.NUMERIC | TextField.PASSWORD);//GEN-LINE:|94-getter|1|94-postInit
        }//GEN-BEGIN:|94-getter|2|
        return newPin2;
    }//</editor-fold>//GEN-END:|94-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Method: pinTip ">//GEN-BEGIN:|95-getter|0|95-preInit
    /**
     * Returns an initiliazed instance of pinTip component.
     * @return the initialized component instance
     */
    public StringItem getPinTip() {
        if (pinTip == null) {//GEN-END:|95-getter|0|95-preInit
            // A fixed hint placed between the old PIN and the new PIN fields.
            pinTip = new StringItem("Dica:", "Preencha todos os campos.");//GEN-LINE:|95-getter|1|95-postInit
            pinTip.setLayout(Item.LAYOUT_DEFAULT);
        }//GEN-BEGIN:|95-getter|2|
        return pinTip;
    }
    //</editor-fold>//GEN-END:|95-getter|2|
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: fileList ">//GEN-BEGIN:|65-getter|0|65-preInit
    /**
     * Returns an initiliazed instance of fileList component.
     * @return the initialized component instance
     */
    public List getFileList() {
        if (fileList == null) {//GEN-END:|65-getter|0|65-preInit
            // The remove command is also the select command, so choosing a row deletes it.
            // getRemoveCommand runs before fillFileList, because fillFileList needs the
            // removeCommand field set in order to drop the command when the store is empty.
            fileList = new List("Arquivos para ocultar / mostrar", Choice.IMPLICIT);//GEN-BEGIN:|65-getter|1|65-postInit
            fileList.addCommand(getAddCommand());
            fileList.addCommand(getBackCommand1());
            fileList.addCommand(getRemoveCommand());
            fileList.setCommandListener(this);
            fileList.setSelectCommand(getRemoveCommand());//GEN-END:|65-getter|1|65-postInit
            // Runs only when the list is first built. Later changes go through addSelected and
            // deleteFile, which keep recordIds in step with the rows.
            fillFileList(fileList);//GEN-BEGIN:|65-getter|2|
        }
        //</editor-fold>//GEN-END:|65-getter|2|
        return fileList;
    }
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: fileListAction ">//GEN-BEGIN:|65-action|0|65-preAction
    /**
     * Performs an action assigned to the selected list element in the fileList component.
     */
    public void fileListAction() {//GEN-END:|65-action|0|65-preAction
        // Reads the selected label but takes no action with it.
        String selectedString = getFileList().getString(getFileList().getSelectedIndex());//GEN-BEGIN:|65-action|1|65-postAction
        //Nada faz.
    }//GEN-END:|65-action|1|65-postAction

    
    

    //<editor-fold defaultstate="collapsed" desc=" Generated Method: backCommand1 ">//GEN-BEGIN:|68-getter|0|68-preInit
    /**
     * Returns an initiliazed instance of backCommand1 component.
     * @return the initialized component instance
     */
    public Command getBackCommand1() {
        if (backCommand1 == null) {//GEN-END:|68-getter|0|68-preInit
            // Back from the path list goes straight to main, not through the history.
            backCommand1 = new Command("Voltar", Command.BACK, 2);//GEN-LINE:|68-getter|1|68-postInit
        }//GEN-BEGIN:|68-getter|2|
        return backCommand1;
    }
    //</editor-fold>//GEN-END:|68-getter|2|
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: addCommand ">//GEN-BEGIN:|72-getter|0|72-preInit
    /**
     * Returns an initiliazed instance of addCommand component.
     * @return the initialized component instance
     */
    public Command getAddCommand() {
        if (addCommand == null) {//GEN-END:|72-getter|0|72-preInit
            // Opens the browser, whose file and folder picks are appended to this list.
            addCommand = new Command("Adicionar", Command.ITEM, 1);//GEN-LINE:|72-getter|1|72-postInit
        }//GEN-BEGIN:|72-getter|2|
        return addCommand;
    }
    //</editor-fold>//GEN-END:|72-getter|2|
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: removeCommand ">//GEN-BEGIN:|91-getter|0|91-preInit
    /**
     * Returns an initiliazed instance of removeCommand component.
     * @return the initialized component instance
     */
    public Command getRemoveCommand() {
        if (removeCommand == null) {//GEN-END:|91-getter|0|91-preInit
            // Taken off fileList when the list becomes empty, and added back when the list gets
            // its first row again.
            removeCommand = new Command("Remover", Command.ITEM, 0);//GEN-LINE:|91-getter|1|91-postInit
        }//GEN-BEGIN:|91-getter|2|
        return removeCommand;
    }
    //</editor-fold>//GEN-END:|91-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Method: waitScreen ">//GEN-BEGIN:|27-getter|0|27-preInit
    /**
     * Returns an initiliazed instance of waitScreen component.
     * @return the initialized component instance
     */
    public WaitScreen getWaitScreen() {
        if (waitScreen == null) {//GEN-END:|27-getter|0|27-preInit
            // The placeholder task set here is replaced in mainAction before mainAction shows this
            // screen. The screen reports back through this MIDlet's commandAction.
            waitScreen = new WaitScreen(getDisplay());//GEN-BEGIN:|27-getter|1|27-postInit
            waitScreen.setTitle("Processo...");
            waitScreen.setCommandListener(this);
            waitScreen.setImage(getHideMeLogo());
            waitScreen.setText("");
            waitScreen.setTask(getHideMeTask());
        }//GEN-END:|27-getter|1|27-postInit
        return waitScreen;//GEN-BEGIN:|27-getter|2|
    }
    //</editor-fold>//GEN-END:|27-getter|2|
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: hideMeTask ">//GEN-BEGIN:|26-getter|0|26-preInit
    /**
     * Returns an initiliazed instance of hideMeTask component.
     * @return the initialized component instance
     */
    public SimpleCancellableTask getHideMeTask() {
        if (hideMeTask == null) {//GEN-END:|26-getter|0|26-preInit
            // Its executable does nothing. It only gives the wait screen a task until mainAction
            // sets a Hider.
            hideMeTask = new SimpleCancellableTask();//GEN-BEGIN:|26-getter|1|26-execute
            hideMeTask.setExecutable(new Executable() {
                public void execute() throws Exception {//GEN-END:|26-getter|1|26-execute
                }//GEN-BEGIN:|26-getter|2|26-postInit
            });//GEN-END:|26-getter|2|26-postInit
        }//GEN-BEGIN:|26-getter|3|
        return hideMeTask;
    }
    //</editor-fold>//GEN-END:|26-getter|3|

    //<editor-fold defaultstate="collapsed" desc=" Generated Method: pinChangedAlert ">//GEN-BEGIN:|37-getter|0|37-preInit
    /**
     * Returns an initiliazed instance of pinChangedAlert component.
     * @return the initialized component instance
     */
    public Alert getPinChangedAlert() {
        if (pinChangedAlert == null) {//GEN-END:|37-getter|0|37-preInit
            // With no timeout, the alert stays until the user dismisses it.
            // Its title, text and type are overwritten by each PIN check.
            pinChangedAlert = new Alert("Pin", null, null, AlertType.ALARM);//GEN-BEGIN:|37-getter|1|37-postInit
            pinChangedAlert.setTimeout(Alert.FOREVER);
        }//GEN-END:|37-getter|1|37-postInit
        return pinChangedAlert;//GEN-BEGIN:|37-getter|2|
    }
    //</editor-fold>//GEN-END:|37-getter|2|
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: changePinCommand ">//GEN-BEGIN:|39-getter|0|39-preInit
    /**
     * Returns an initiliazed instance of changePinCommand component.
     * @return the initialized component instance
     */
    public Command getChangePinCommand() {
        if (changePinCommand == null) {//GEN-END:|39-getter|0|39-preInit
            // Opens the PIN change form from the main list.
            changePinCommand = new Command("Alterando o pino...", Command.ITEM, 2);//GEN-LINE:|39-getter|1|39-postInit
        }//GEN-BEGIN:|39-getter|2|
        return changePinCommand;
    }
    //</editor-fold>//GEN-END:|39-getter|2|
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: pinForm ">//GEN-BEGIN:|1-getter|0|1-preInit
    /**
     * Returns an initiliazed instance of pinForm component.
     * @return the initialized component instance
     */
    public Form getPinForm() {
        if (pinForm == null) {//GEN-END:|1-getter|0|1-preInit
            // Shown at start only when a non-empty PIN is stored. OK compares the pin field with
            // that PIN, and exit ends the MIDlet.
            pinForm = new Form("Digite o pino", new Item[] { getSpacer(), getPinFormString(), getPin() });//GEN-BEGIN:|1-getter|1|1-postInit
            pinForm.addCommand(getOkCommand1());
            pinForm.addCommand(getExitCommand1());
            pinForm.setCommandListener(this);//GEN-END:|1-getter|1|1-postInit
        }//GEN-BEGIN:|1-getter|2|
        return pinForm;
    }
    //</editor-fold>//GEN-END:|1-getter|2|
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: spacer ">//GEN-BEGIN:|19-getter|0|19-preInit
    /**
     * Returns an initiliazed instance of spacer component.
     * @return the initialized component instance
     */
    public Spacer getSpacer() {
        if (spacer == null) {//GEN-END:|19-getter|0|19-preInit
            // The minimum size is 16 wide and 1 high, which puts a small gap ahead of the message.
            spacer = new Spacer(16, 1);//GEN-LINE:|19-getter|1|19-postInit
        }//GEN-BEGIN:|19-getter|2|
        return spacer;
    }
    //</editor-fold>//GEN-END:|19-getter|2|
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: pinFormString ">//GEN-BEGIN:|21-getter|0|21-preInit
    /**
     * Returns an initiliazed instance of pinFormString component.
     * @return the initialized component instance
     */
    public StringItem getPinFormString() {
        if (pinFormString == null) {//GEN-END:|21-getter|0|21-preInit
            pinFormString = new StringItem("", "Esta aplicação é protegido.");//GEN-LINE:|21-getter|1|21-postInit
        }//GEN-BEGIN:|21-getter|2|
        return pinFormString;
    }
    //</editor-fold>//GEN-END:|21-getter|2|
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: pin ">//GEN-BEGIN:|23-getter|0|23-preInit
    /**
     * Returns an initiliazed instance of pin component.
     * @return the initialized component instance
     */
    public TextField getPin() {
        if (pin == null) {//GEN-END:|23-getter|0|23-preInit
            // Starts with null text, which the field shows as empty.
            pin = new TextField("Digite o pino", null, 32, TextField.NUMERIC | TextField.PASSWORD);//GEN-LINE:|23-getter|1|23-postInit
        }//GEN-BEGIN:|23-getter|2|
        return pin;
    }
    //</editor-fold>//GEN-END:|23-getter|2|
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: okCommand1 ">//GEN-BEGIN:|11-getter|0|11-preInit
    /**
     * Returns an initiliazed instance of okCommand1 component.
     * @return the initialized component instance
     */
    public Command getOkCommand1() {
        if (okCommand1 == null) {//GEN-END:|11-getter|0|11-preInit
            okCommand1 = new Command("Ok", Command.OK, 0);//GEN-LINE:|11-getter|1|11-postInit
        }//GEN-BEGIN:|11-getter|2|
        return okCommand1;
    }
    //</editor-fold>//GEN-END:|11-getter|2|
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: exitCommand1 ">//GEN-BEGIN:|13-getter|0|13-preInit
    /**
     * Returns an initiliazed instance of exitCommand1 component.
     * @return the initialized component instance
     */
    public Command getExitCommand1() {
        if (exitCommand1 == null) {//GEN-END:|13-getter|0|13-preInit
            exitCommand1 = new Command("Saída", Command.EXIT, 0);//GEN-LINE:|13-getter|1|13-postInit
        }//GEN-BEGIN:|13-getter|2|
        return exitCommand1;
    }
    //</editor-fold>//GEN-END:|13-getter|2|
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: hideMeLogo ">//GEN-BEGIN:|28-getter|0|28-preInit
    /**
     * Returns an initiliazed instance of hideMeLogo component.
     * @return the initialized component instance
     */
    public Image getHideMeLogo() {
        if (hideMeLogo == null) {//GEN-END:|28-getter|0|28-preInit
            try {//GEN-BEGIN:|28-getter|1|28-@java.io.IOException
                // On an IOException the stack trace is printed and null is returned. The field
                // stays null, so the next call tries to load the image again.
                hideMeLogo = Image.createImage("/images/hideme.png");
            } catch (IOException e) {//GEN-END:|28-getter|1|28-@java.io.IOException
                //<editor-fold defaultstate="collapsed" desc=" Generated Exception Handler ">//GEN-BEGIN:|28-getter|2|28-catch
                e.printStackTrace();//GEN-END:|28-getter|2|28-catch
                //</editor-fold>//GEN-LINE:|28-getter|3|28-usercode
            }//GEN-BEGIN:|28-getter|4|28-postInit
        }//GEN-END:|28-getter|4|28-postInit
        return hideMeLogo;//GEN-BEGIN:|28-getter|5|
    }
    //</editor-fold>//GEN-END:|28-getter|5|
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: hideMeBrowser ">//GEN-BEGIN:|50-getter|0|50-preInit
    /**
     * Returns an initiliazed instance of hideMeBrowser component.
     * @return the initialized component instance
     */
    public HideMeBrowser getHideMeBrowser() {
        if (hideMeBrowser == null) {//GEN-END:|50-getter|0|50-preInit
            // The browser reports picks through SELECT_FILE_COMMAND and SELECT_FOLDER_COMMAND,
            // which the last block of commandAction handles.
            hideMeBrowser = new HideMeBrowser();//GEN-BEGIN:|50-getter|1|50-postInit
            hideMeBrowser.setTitle("hideMeBrowser");
            hideMeBrowser.addCommand(getBackCommand2());
            hideMeBrowser.setCommandListener(this);//GEN-END:|50-getter|1|50-postInit
        }//GEN-BEGIN:|50-getter|2|
        return hideMeBrowser;
    }
    //</editor-fold>//GEN-END:|50-getter|2|
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: hideMeBrowserAction ">//GEN-BEGIN:|50-action|0|50-preAction
    /**
     * Performs an action assigned to the selected list element in the hideMeBrowser component.
     */
    public void hideMeBrowserAction() {//GEN-END:|50-action|0|50-preAction
        // Reads the selected label but takes no action with it; browser picks arrive through the
        // browser's own commands.
        String selectedString = getHideMeBrowser().getString(getHideMeBrowser().getSelectedIndex());//GEN-BEGIN:|50-action|1|50-postAction
    }//GEN-END:|50-action|1|50-postAction
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: backCommand2 ">//GEN-BEGIN:|57-getter|0|57-preInit
    /**
     * Returns an initiliazed instance of backCommand2 component.
     * @return the initialized component instance
     */
    public Command getBackCommand2() {
        if (backCommand2 == null) {//GEN-END:|57-getter|0|57-preInit
            backCommand2 = new Command("Voltar", Command.BACK, 3);//GEN-LINE:|57-getter|1|57-postInit
        }//GEN-BEGIN:|57-getter|2|
        return backCommand2;
    }
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: fileAddedAlert ">//GEN-BEGIN:|53-getter|0|53-preInit
    /**
     * Returns an initiliazed instance of fileAddedAlert component.
     * @return the initialized component instance
     */
    public Alert getFileAddedAlert() {
        if (fileAddedAlert == null) {//GEN-END:|53-getter|0|53-preInit
            // The "<null>" text is replaced with the added path before each showing. After 3000
            // milliseconds the display moves on to the path list.
            fileAddedAlert = new Alert("Arquivo adicionado", "<null>", null, AlertType.INFO);
            fileAddedAlert.setTimeout(3000);//GEN-BEGIN:|53-getter|1|53-postInit//GEN-END:|53-getter|1|53-postInit
        }//GEN-BEGIN:|53-getter|2|
        return fileAddedAlert;
    }
    //</editor-fold>//GEN-END:|53-getter|2|
    //</editor-fold>//GEN-END:|57-getter|2|
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: empty_list ">//GEN-BEGIN:|42-getter|0|42-preInit
    /**
     * Returns an initiliazed instance of empty_list component.
     * @return the initialized component instance
     */
    public Alert getEmpty_list() {
        if (empty_list == null) {//GEN-END:|42-getter|0|42-preInit
            // Shown over main when hiding or showing is chosen while no paths are stored.
            empty_list = new Alert("Bicho", "Arquivos na lista.", null, AlertType.ERROR);//GEN-BEGIN:|42-getter|1|42-postInit
            empty_list.setTimeout(Alert.FOREVER);
        }//GEN-END:|42-getter|1|42-postInit
        return empty_list;//GEN-BEGIN:|42-getter|2|
    }
    //</editor-fold>//GEN-END:|42-getter|2|
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: error_hidding ">//GEN-BEGIN:|44-getter|0|44-preInit
    /**
     * Returns an initiliazed instance of error_hidding component.
     * @return the initialized component instance
     */
    public Alert getError_hidding() {
        if (error_hidding == null) {//GEN-END:|44-getter|0|44-preInit
            // Shown when the wait screen reports failure, with main following it.
            error_hidding = new Alert("Bicho", "Bicho", null, AlertType.ERROR);//GEN-BEGIN:|44-getter|1|44-postInit
            error_hidding.setTimeout(Alert.FOREVER);
        }//GEN-END:|44-getter|1|44-postInit
        return error_hidding;//GEN-BEGIN:|44-getter|2|
    }
    //</editor-fold>//GEN-END:|44-getter|2|
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: success_hidding ">//GEN-BEGIN:|46-getter|0|46-preInit
    /**
     * Returns an initiliazed instance of success_hidding component.
     * @return the initialized component instance
     */
    public Alert getSuccess_hidding() {
        if (success_hidding == null) {//GEN-END:|46-getter|0|46-preInit
            // Its own listener replaces the usual dismissal, so any command on this alert exits
            // the MIDlet. With no timeout, the user must act on it.
            success_hidding = new Alert("Com sucesso", "Feito!", null, AlertType.CONFIRMATION);//GEN-BEGIN:|46-getter|1|46-postInit
            success_hidding.setTimeout(Alert.FOREVER);
            success_hidding.setCommandListener(new CommandListener() {
                public void commandAction(Command c, Displayable d) {//GEN-END:|46-getter|1|46-postInit
                    exitMIDlet();//GEN-LINE:|46-getter|2|46-optimized-action-cc
                }//GEN-BEGIN:|46-getter|3|
            });
        }//GEN-END:|46-getter|3|
        return success_hidding;//GEN-BEGIN:|46-getter|4|
    }
    //</editor-fold>//GEN-END:|46-getter|4|
    
    /**
     * Returns the display instance.
     * @return the display instance.
     */
    public Display getDisplay () {//GEN-BEGIN:|2-getDisplay|0|2-preInit
        // Returns the display bound to this MIDlet; every screen change goes through it.
        return Display.getDisplay(this);
    }
    //</editor-fold>//GEN-END:|2-getDisplay|2|
    
    /**
     * Exits MIDlet.
     */
    public void exitMIDlet() {//GEN-END:|30-exit|0|30-preAction
        // Passing null, null clears the current screen without adding a history entry. destroyApp
        // does no cleanup, and notifyDestroyed tells the platform that the MIDlet has ended.
        switchDisplayable (null, null);//GEN-LINE:|30-exit|1|30-postAction
        destroyApp(true);
        notifyDestroyed();
    }//GEN-BEGIN:|30-exit|2|
    //</editor-fold>//GEN-END:|30-exit|2|
    
    /**
     * Called when MIDlet is started. Checks whether the MIDlet have been already started and initialize/starts or resumes the MIDlet.
     */
    public void startApp() {
        // After a pause only resumeMIDlet runs, which does nothing, so the current screen remains.
        // The first call builds and shows the start screen. The flag is cleared in both cases.
        if (midletPaused) {
            resumeMIDlet();
        } else {
            initialize();
            startMIDlet();
        }
        midletPaused = false;
    }
    
    /**
     * Called when MIDlet is paused.
     */
    public void pauseApp() {
        // Marks the pause so the next startApp resumes instead of starting over.
        midletPaused = true;
    }
    
    /**
     * Called to signal the MIDlet to terminate.
     * @param unconditional if true, then the MIDlet has to be unconditionally terminated and all resources has to be released.
     */
    public void destroyApp(boolean unconditional) {
    }
    

    /**
     * Keeps three copies aligned, all addressed by the same index: the record in the store, the id
     * in recordIds and the row in fileList. Example: rows a and b with ids 3 and 7; deleting index
     * 0 removes record 3 and leaves recordIds as [7] with the single row b.
     */
    private void deleteFile(int index) {
        if (index >= 0) {
            // A new FileList loads the store inside remove, then deletes the record. A failure
            // throws RuntimeException before the vector or the list changes.
            FileList fl = new FileList();
            fl.remove(recordIds.elementAt(index));
            
            recordIds.removeElementAt(index);
            fileList.delete(index);
            // With no rows left, the remove command is taken off the list.
            if (fileList.size() == 0) {
                fileList.removeCommand(removeCommand);
            }
        }
    }

    /**
     * Appends every stored path and its id in the same loop. Hashtable key order is not defined,
     * but row i and recordIds element i always refer to the same record.
     */
    private void fillFileList(List fileList) {
        FileList fl = new FileList();
        Enumeration e = fl.keys();
        while(e.hasMoreElements()) {
            Integer recordId = (Integer)e.nextElement();
            fileList.append((String)fl.get(recordId), null);
            recordIds.addElement(recordId);
        }
        // An empty store leaves the list without the remove command; addSelected puts it back with
        // the first row.
        if (fileList.size() == 0) {
            fileList.removeCommand(removeCommand);
        }
    }
    
    /**
     * Stores the path as a new record, then appends its row and its id together. It uses the
     * fileList field directly, so getFileList must already have run; in this code the browser is
     * reached only from that list.
     */
    public void addSelected (String file) {
        FileList fl = new FileList();
        int storeId = fl.add(file);
        fileList.append(file, null);
        recordIds.addElement(new Integer(storeId));
        // A size of 1 means the list was empty before this append, so the remove command that
        // fillFileList or deleteFile dropped is added back, as the select command too.
        if (fileList.size() == 1) {
            fileList.addCommand(removeCommand);
            fileList.setSelectCommand(removeCommand);
        }
        
    }
}
