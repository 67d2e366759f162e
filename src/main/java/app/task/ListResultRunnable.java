/*
 * Runnable that passes an ArrayList result to a MethodResult callback's success method.
 */
package app.task;

import java.util.ArrayList;

import reply.MethodResult;

public final class ListResultRunnable implements Runnable {
    public final int mode;
    public final MethodResult callback;
    public final ArrayList result;

    public ListResultRunnable(MethodResult callback, ArrayList result, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        // Mode 1 falls through to the same success call as the default branch, so every mode
        // replies identically.
        switch (this.mode) {
            default: {
                this.callback.success(this.result);
                return;
            }
            case 1: 
        }
        this.callback.success(this.result);
    }
}
