/*
 * Background job that turns an encoded audio byte array into WAV data and replies on the main
 * thread. invoke writes the bytes to a temp file through plugin.writeTemp and converts that file
 * into a cache-directory WAV with StorageHelper.convertToWav. It then reads the WAV back,
 * optionally strips its header, and posts the bytes to the callback through DispatchTask. Any
 * exception along the way is posted to the callback as an error reply instead.
 */
package app.task;

import app.channel.ErrorReplier;
import app.imageloader.DispatchTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import reply.MethodResult;
import kotlin.io.FilesKt;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.Arrays;

public final class AudioDecodeTask implements Function0 {
    public final byte[] bytes;
    public final MethodResult callback;
    public final Integer channels;
    public final Integer bitDepth;
    public final String extension;
    public final StorageHelper plugin;
    public final Integer sampleRate;
    public final boolean keepHeader;

    public AudioDecodeTask(final StorageHelper plugin, final byte[] bytes, final String extension, final Integer sampleRate, final Integer channels, final Integer bitDepth, final boolean keepHeader, final MethodResult callback) {
        this.plugin = plugin;
        this.bytes = bytes;
        this.extension = extension;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.bitDepth = bitDepth;
        this.keepHeader = keepHeader;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        final StorageHelper plugin = this.plugin;
        final byte[] bytes = this.bytes;
        final String extension = this.extension;
        final Integer sampleRate = this.sampleRate;
        final Integer channels = this.channels;
        final Integer bitDepth = this.bitDepth;
        final boolean keepHeader = this.keepHeader;
        final MethodResult callback = this.callback;
        try {
            final File temp = plugin.writeTemp(extension, bytes);
            final Context context = plugin.context;
            if (context != null) {
                // The nanoTime suffix gives each run its own output name, so two runs do not write
                // to the same file.
                final File output = new File(context.getCacheDir(), "audio_decoder_out_" + System.nanoTime() + ".wav");
                try {
                    final String inputPath = temp.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(inputPath, "getAbsolutePath(...)");
                    final String outputPath = output.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(outputPath, "getAbsolutePath(...)");
                    StorageHelper.convertToWav(inputPath, outputPath, sampleRate, channels, bitDepth);
                    // The holder starts with the full file and is replaced by the trimmed copy
                    // when the header is dropped; DispatchTask receives the holder itself.
                    final Ref.ObjectRef<byte[]> audioData = new Ref.ObjectRef<>();
                    final byte[] readBytes = FilesKt.readBytes(output);
                    audioData.element = readBytes;
                    // 去掉 44 字节的 WAV 文件头
                    if (!keepHeader && readBytes.length >= 44) {
                        // Example: a 1,044-byte file yields bytes 44 to 1,043, a 1,000-byte array.
                        // Files shorter than 44 bytes are sent unchanged.
                        final byte[] copy = Arrays.copyOfRange(readBytes, 44, readBytes.length);
                        Intrinsics.checkNotNullExpressionValue(copy, "copyOfRange(...)");
                        audioData.element = copy;
                    }
                    Looper looper = Looper.getMainLooper();
                    // Posting to the main looper makes the callback run on the main thread rather
                    // than on the thread running invoke.
                    new Handler(looper).post(new DispatchTask(callback, audioData, 11));
                }
                finally {
                    // Runs even when conversion or reading throws, so both files are removed
                    // before the error reply is posted.
                    temp.delete();
                    output.delete();
                }
                return Unit.INSTANCE;
            }
            // A missing context throws an unchecked exception, which the catch below turns into an
            // error reply.
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(new ErrorReplier(callback, e, 2));
        }
        return Unit.INSTANCE;
    }
}
