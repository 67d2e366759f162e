package app.task;

import android.os.Handler;
import android.os.Looper;

import app.channel.ErrorReplier;
import app.channel.SuccessReplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import reply.MethodResult;

/**
 * Trims an audio file in the background and replies on the main thread.
 */
public final class TrimAudioTask implements Function0 {
    /**
     * Every field is set once by the constructor and only read by invoke.
     */
    public final MethodResult callback;
    public final Integer startMs;
    public final String inputPath;
    public final String outputPath;
    public final Integer endMs;

    /**
     * plugin is not stored; trimAudio is static.
     */
    public TrimAudioTask(StorageHelper plugin, String inputPath, String outputPath, Integer startMs, Integer endMs, MethodResult callback) {
        this.inputPath = inputPath;
        this.outputPath = outputPath;
        this.startMs = startMs;
        this.endMs = endMs;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        String inputPath = this.inputPath;
        String outputPath = this.outputPath;
        Integer startMs = this.startMs;
        Integer endMs = this.endMs;
        MethodResult callback = this.callback;
        try {
            // The success reply carries the output path, not the input path.
            StorageHelper.trimAudio(inputPath, outputPath, startMs, endMs);
            // Replies go through the main looper, so the callback runs on the main thread after
            // invoke returns, never on the worker.
            new Handler(Looper.getMainLooper()).post(new SuccessReplier(callback, outputPath, 3));
        }
        catch (Exception e) {
            // Any exception becomes an error reply with code 10, so the task never throws.
            new Handler(Looper.getMainLooper()).post(new ErrorReplier(callback, e, 10));
        }
        // Kotlin callers of Function0 expect Unit as the result of a job that yields nothing.
        return Unit.INSTANCE;
    }
}
