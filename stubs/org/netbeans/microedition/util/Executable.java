/*
 * Stand-in for the NetBeans MIDP component of the same name, which no package registry serves:
 * the work that a SimpleCancellableTask runs.
 */
package org.netbeans.microedition.util;

public interface Executable {
    void execute() throws Exception;
}
