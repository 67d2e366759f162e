/*
 * Forwards progress fractions to the event sink, posting each one to the main thread inside a
 * ProgressDispatch.
 */
package app.export;

import app.channel.ReplyHandler;
import app.progress.ReporterProvider;

import android.os.Handler;
import android.os.Looper;

public final class ProgressReporter {
    public static final ReporterProvider mutex = new ReporterProvider();
    public static volatile ProgressReporter instance;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until it is assigned; updates reported in the meantime are dropped.
     */
    public ReplyHandler eventSink;

    // Clamps the progress to [0, 1] and delivers it on the main thread
    public final void reportProgress(double progress) {
        // For example, -0.2 is sent as 0.0 and 1.5 as 1.0.
        ProgressDispatch progressDispatch = new ProgressDispatch(this, progress < 0.0d ? 0.0d : progress > 1.0d ? 1.0d : progress);
        this.handler.post(progressDispatch);
    }
}
