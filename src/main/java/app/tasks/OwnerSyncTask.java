/*
 * Wraps an OwnerDelegate in an AbstractOwnableSynchronizer whose owner thread is set from outside;
 * run() does nothing and toString() shows the delegate.
 */
package app.tasks;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnerSyncTask extends AbstractOwnableSynchronizer implements Runnable {
    public final OwnerDelegate delegate;

    public OwnerSyncTask(OwnerDelegate delegate2) {
        this.delegate = delegate2;
    }

    /**
     * Static, so code outside the class can reach the protected setExclusiveOwnerThread of any
     * task.
     */
    public static void assignOwnerThread(OwnerSyncTask task, Thread thread) {
        task.setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
