package app.task;

import android.os.Handler;
import android.os.Looper;

import app.channel.ErrorReplier;
import app.channel.SuccessReplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import reply.MethodResult;

/**
 * Converts a file to M4A in the background and reports the outcome on the main thread.
 */
public final class ConvertToM4aTask implements Function0 {
    public final String inputPath;
    public final String outputPath;
    public final MethodResult callback;

    public ConvertToM4aTask(final StorageHelper plugin, final String inputPath, final String outputPath, final MethodResult callback) {
        this.inputPath = inputPath;
        this.outputPath = outputPath;
        this.callback = callback;
    }

    /**
     * Runs on the worker thread the plugin starts; the Unit result only satisfies Function0.
     */
    @Override
    public Object invoke() {
        final String inputPath = this.inputPath;
        final String outputPath = this.outputPath;
        final MethodResult callback = this.callback;
        // Both replies are posted to the main looper, so the callback never runs on this worker
        // thread, whichever way the conversion ends.
        try {
            // The StorageHelper given to the constructor is not kept; conversion goes through the
            // static call.
            StorageHelper.convertToM4a(inputPath, outputPath);
            // On success the callback receives the output path, not the input path.
            new Handler(Looper.getMainLooper()).post(new SuccessReplier(callback, outputPath, 1));
        }
        catch (Exception ex) {
            // Any exception, including runtime ones, becomes an error reply instead of escaping
            // the task.
            new Handler(Looper.getMainLooper()).post(new ErrorReplier(callback, ex, 4));
        }
        return Unit.INSTANCE;
    }
}
