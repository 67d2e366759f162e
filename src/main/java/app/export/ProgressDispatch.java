/*
 * Runnable that hands one progress value to the reporter's event sink when it runs.
 */
package app.export;

import app.channel.ReplyHandler;

public final class ProgressDispatch implements Runnable {
    public final ProgressReporter this$0;
    public final double value;

    public ProgressDispatch(ProgressReporter progressReporter, double value) {
        this.this$0 = progressReporter;
        this.value = value;
    }

    @Override
    public final void run() {
        // The sink is read at run time, and a null sink quietly drops the value.
        ReplyHandler eventSink = this.this$0.eventSink;
        if (eventSink != null) {
            eventSink.success(Double.valueOf(this.value));
        }
    }
}
