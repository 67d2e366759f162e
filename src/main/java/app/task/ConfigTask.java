package app.task;

import android.os.Handler;
import android.os.Looper;

import app.channel.ErrorReplier;
import app.channel.SuccessReplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import reply.MethodResult;

/**
 * Applies one config setting in the background and replies on the main thread.
 */
public final class ConfigTask implements Function0 {
    public final MethodResult callback;
    public final Integer index;
    public final String key;
    public final String name;
    public final Integer value;

    /**
     * loader is not stored; setConfig is static.
     */
    public ConfigTask(StorageHelper loader, String key, String name, Integer index, Integer value, MethodResult callback) {
        this.key = key;
        this.name = name;
        this.index = index;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        String outputName = this.key;
        String keyName = this.name;
        Integer index = this.index;
        Integer value = this.value;
        MethodResult callback = this.callback;
        try {
            // The key field is passed as the output name and name as the key name; the success
            // reply carries the key name.
            StorageHelper.setConfig(outputName, keyName, index, value);
            new Handler(Looper.getMainLooper()).post((Runnable)new SuccessReplier(callback, keyName, 3));
        }
        catch (Exception e) {
            // Any exception becomes an error reply with code 10, so the task never throws.
            new Handler(Looper.getMainLooper()).post(new ErrorReplier(callback, e, 10));
        }
        return Unit.INSTANCE;
    }
}
