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
 * file and computes its waveform.
 */
public final class WavOrWaveformTask implements Function0 {
    /**
     * Fields are typed loosely (Object, Serializable) so each mode can store its own values in the
     * same slots; mode alone decides how invoke reads them.
     */
    public final int mode;
    public final Serializable data;
    public final MethodResult callback;
    public final Object value;
    public final Integer index;
    public final String key;
    public final String tag;

    /**
     * Fields are reused per mode: here key and tag hold the input and output paths, index the
     * sample rate, and the Integer channels and bitDepth are stored in value and data; invoke casts
     * them back by mode.
     */
    public WavOrWaveformTask(StorageHelper plugin, String inputPath, String outputPath, Integer sampleRate, Integer channels, Integer bitDepth, MethodResult callback) {
        // Mode 0 routes invoke to the conversion case.
        this.mode = 0;
        this.key = inputPath;
        this.tag = outputPath;
        this.index = sampleRate;
        this.value = channels;
        this.data = bitDepth;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // Any mode other than 0 takes the waveform path, so the casts there fail unless the second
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
                    StorageHelper.convertToWav(inputPath, outputPath, sampleRate, channels, bitDepth);
                    // Replies are posted to the main looper so the callback is never invoked from
                    // the worker thread.
                    new Handler(Looper.getMainLooper()).post(new SuccessReplier(callback, outputPath, 2));
                }
                catch (Exception e) {
                    // The int passed to each replier differs per call site and selects its
                    // behaviour there.
                    new Handler(Looper.getMainLooper()).post(new ErrorReplier(callback, e, 5));
                }
                return Unit.INSTANCE;
            }
            default: {
                // In this mode value holds the plugin and data holds the bytes, so writeTemp runs
                // on an instance while getWaveform is static.
                StorageHelper plugin = (StorageHelper)this.value;
                byte[] bytes = (byte[])this.data;
                String formatHint = this.key;
                Integer numberOfSamples = this.index;
                String tag = this.tag;
                MethodResult callback = this.callback;
                try {
                    // writeTemp sits outside the inner try, so if it throws there is no file to
                    // delete and the error reply with code 8 is still sent.
                    File tempFile = plugin.writeTemp(formatHint, bytes);
                    try {
                        String path = tempFile.getAbsolutePath();
                        ArrayList result = StorageHelper.getWaveform(numberOfSamples, path, tag);
                        // The reply is posted before the finally deletes the temp file; the
                        // runnable carries only the result list, not the path.
                        new Handler(Looper.getMainLooper()).post(new ListResultRunnable(callback, result, 1));
                    }
                    finally {
                        // The temp file is deleted whether getWaveform succeeds or throws; an
                        // exception still reaches the error reply below.
                        tempFile.delete();
                    }
                }
                catch (Exception e) {
                    new Handler(Looper.getMainLooper()).post(new ErrorReplier(callback, e, 8));
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the plugin in value and the bytes in data, which is why the waveform case casts them
     * back; mode 1 selects that case.
     */
    public WavOrWaveformTask(StorageHelper plugin, byte[] bytes, String formatHint, Integer numberOfSamples, String tag, MethodResult callback) {
        this.mode = 1;
        this.value = plugin;
        this.data = bytes;
        this.key = formatHint;
        this.index = numberOfSamples;
        this.tag = tag;
        this.callback = callback;
    }
}
