/*
 * Stand-in for the NetBeans MIDP component of the same name, which no package registry serves:
 * a task that runs its Executable, and counts the run failed when the Executable throws.
 */
package org.netbeans.microedition.util;

public class SimpleCancellableTask implements CancellableTask {
    private Executable executable;
    private boolean failed = false;

    public void setExecutable(Executable executable) {
        this.executable = executable;
    }

    public void run() {
        failed = false;
        try {
            executable.execute();
        } catch (Exception ex) {
            failed = true;
        }
    }

    public boolean hasFailed() {
        return failed;
    }
}
