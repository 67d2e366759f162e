package app.task;

import android.os.Handler;
import android.os.Looper;

import app.channel.ErrorReplier;
import app.channel.SuccessReplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import reply.MethodResult;

/**
 * Deletes a file in the background and reports the outcome on the main thread.
 */
public final class FileDeleteTask implements Function0 {
    public final String key;
    public final String name;
    public final MethodResult callback;

    public FileDeleteTask(final StorageHelper storageHelper, final String key, final String name, final MethodResult callback) {
        this.key = key;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        final String key = this.key;
        final String name = this.name;
        final MethodResult callback = this.callback;
        try {
            // The StorageHelper given to the constructor is not kept; deletion goes through the
            // static call.
            StorageHelper.deleteFile(key, name);
            // On success the callback receives the name, not the key.
            new Handler(Looper.getMainLooper()).post((Runnable)new SuccessReplier(callback, name, 1));
        }
        catch (Exception ex) {
            // Any exception, including runtime ones, becomes an error reply instead of escaping
            // the task.
            new Handler(Looper.getMainLooper()).post((Runnable)new ErrorReplier(callback, ex, 4));
        }
        return Unit.INSTANCE;
    }
}
