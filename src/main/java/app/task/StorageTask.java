package app.task;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import app.channel.ErrorReplier;
import app.channel.SuccessReplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import reply.MethodResult;

/**
 * One class for two background jobs, chosen by mode: 0 converts a file, 1 writes bytes to a temp
 * file and scans it.
 */
public final class StorageTask implements Function0 {
    public final int mode;
    public final Serializable data;
    public final MethodResult callback;
    public final Object value;
    public final Integer index;
    public final String key;
    public final String tag;

    /**
     * Fields are reused per mode: name goes to key, key to tag, and the Integer temp and lock are
     * stored in value and data; invoke casts them back by mode.
     */
    public StorageTask(StorageHelper loader, String name, String key, Integer index, Integer temp, Integer lock, MethodResult callback) {
        this.mode = 0;
        this.key = name;
        this.tag = key;
        this.index = index;
        this.value = temp;
        this.data = lock;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // Any mode other than 0 takes the scan path, so the casts there fail unless the second
        // constructor built this task.
        switch (this.mode) {
            case 0: {
                String inputPath = this.key;
                String outputPath = this.tag;
                Integer sampleRate = this.index;
                Integer channels = (Integer)this.value;
                Integer bitDepth = (Integer)this.data;
                MethodResult callback = this.callback;
                try {
                    StorageHelper.convert(inputPath, outputPath, sampleRate, channels, bitDepth);
                    // Replies are posted to the main looper so the callback is never invoked from
                    // the worker thread.
                    new Handler(Looper.getMainLooper()).post(new SuccessReplier(callback, outputPath, 2));
                }
                catch (Exception e) {
                    // The int passed to each replier differs per call site and selects its
                    // behaviour there.
                    new Handler(Looper.getMainLooper()).post((Runnable)new ErrorReplier(callback, e, 5));
                }
                return Unit.INSTANCE;
            }
            default: {
                StorageHelper helper = (StorageHelper)this.value;
                byte[] bytes = (byte[])this.data;
                String fileName = this.key;
                Integer mediaType = this.index;
                String voiceTag = this.tag;
                MethodResult callback = this.callback;
                try {
                    File tempFile = helper.writeTemp(fileName, bytes);
                    try {
                        String path = tempFile.getAbsolutePath();
                        ArrayList result = StorageHelper.scan(mediaType, path, voiceTag);
                        new Handler(Looper.getMainLooper()).post(new ListResultRunnable(callback, result, 1));
                    }
                    finally {
                        // The temp file is deleted whether the scan succeeds or throws; an
                        // exception still reaches the error reply below.
                        tempFile.delete();
                    }
                }
                catch (Exception e) {
                    new Handler(Looper.getMainLooper()).post((Runnable)new ErrorReplier(callback, e, 8));
                }
                return Unit.INSTANCE;
            }
        }
    }

    public StorageTask(StorageHelper loader, byte[] bytes, String fileName, Integer key, String tag, MethodResult callback) {
        this.mode = 1;
        this.value = loader;
        this.data = bytes;
        this.key = fileName;
        this.index = key;
        this.tag = tag;
        this.callback = callback;
    }
}
