/*
 * Runnable that hands a Map result, stored as Object, to a MethodResult callback's success method.
 */
package app.task;

import java.util.Map;

import reply.MethodResult;

public final class MapResultRunnable implements Runnable {
    public final int mode;
    public final MethodResult callback;
    public final Object result;

    @Override
    public final void run() {
        // Mode 1 falls through to the same success call as the default, so the mode never changes
        // the reply.
        switch (this.mode) {
            default: {
                this.callback.success(this.result);
                return;
            }
            case 1: 
        }
        this.callback.success(this.result);
    }

    public MapResultRunnable(MethodResult callback, Map result, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.result = result;
    }
}
