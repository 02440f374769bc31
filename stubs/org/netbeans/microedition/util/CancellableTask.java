/*
 * Stand-in for the NetBeans MIDP component of the same name, which no package registry serves:
 * the task that a WaitScreen runs, and whether its last run failed.
 */
package org.netbeans.microedition.util;

public interface CancellableTask extends Runnable {
    boolean hasFailed();
}
