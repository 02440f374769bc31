/*
 * Stand-in for the NetBeans MIDP component of the same name, which no package registry serves:
 * a screen that shows an image and a text and, each time it becomes current, runs its task on a
 * thread of its own. When the task ends, SUCCESS_COMMAND, or FAILURE_COMMAND when the task
 * failed, goes to the command listener on the display's event thread, with this screen as the
 * displayable.
 */
package org.netbeans.microedition.lcdui;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.netbeans.microedition.util.CancellableTask;

public class WaitScreen extends Canvas {
    public static final Command SUCCESS_COMMAND = new Command("Success", Command.OK, 0);
    public static final Command FAILURE_COMMAND = new Command("Failure", Command.OK, 0);

    private final Display display;
    private CommandListener listener;
    private Image image;
    private String text = "";
    private CancellableTask task;

    public WaitScreen(Display display) {
        this.display = display;
    }

    public void setCommandListener(CommandListener listener) {
        super.setCommandListener(listener);
        this.listener = listener;
    }

    public void setImage(Image image) {
        this.image = image;
        repaint();
    }

    public void setText(String text) {
        this.text = text;
        repaint();
    }

    public void setTask(CancellableTask task) {
        this.task = task;
    }

    protected void showNotify() {
        final CancellableTask running = task;
        new Thread() {
            public void run() {
                running.run();
                final Command outcome = running.hasFailed() ? FAILURE_COMMAND : SUCCESS_COMMAND;
                display.callSerially(new Runnable() {
                    public void run() {
                        listener.commandAction(outcome, WaitScreen.this);
                    }
                });
            }
        }.start();
    }

    protected void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        int y = getHeight() / 3;
        if (image != null) {
            g.drawImage(image, getWidth() / 2, y, Graphics.HCENTER | Graphics.BOTTOM);
        }
        g.setColor(0x000000);
        g.drawString(text, getWidth() / 2, y + 4, Graphics.HCENTER | Graphics.TOP);
    }
}
