/*
 * Runnable that hands a byte-array result to a MethodResult callback's success method.
 */
package app.task;

import reply.MethodResult;

public final class BytesResultRunnable implements Runnable {
    public final int mode;
    public final MethodResult callback;
    public final byte[] result;

    public BytesResultRunnable(MethodResult callback, byte[] result, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        // Mode 1 falls through to the same success call as every other mode, so the mode never
        // changes the outcome.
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
