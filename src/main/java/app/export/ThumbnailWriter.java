/*
 * A suspend lambda whose single invokeSuspend never suspends. It validates the inputs and reads
 * the frame at positionMs with MediaMetadataRetriever. It scales the frame when a width or height
 * is given, compresses it to JPEG at the given quality and returns the absolute path of the new
 * cache file. Nested finally blocks release the retriever and recycle the bitmaps on success and
 * on failure. Any exception leaves through sneakyThrow with its type intact, so callers see the
 * IllegalArgumentException or VideoProcessingException itself.
 */
package app.export;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;

import app.errors.VideoProcessingException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

/**
 * Writes one video frame as a JPEG in the cache directory and returns the file's path.
 */
public final class ThumbnailWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String videoPath;
    public final long positionMs;
    public final int quality;
    /**
     * Null means the dimension was not given; see the scaling rules below.
     */
    public final Integer width;
    public final Integer height;
    public final boolean exactFrame;
    public final Context context;

    public ThumbnailWriter(String videoPath, long positionMs, int quality, Integer width, Integer height, boolean exactFrame,
                           Context context, Continuation continuation) {
        super(2, continuation);
        this.videoPath = videoPath;
        this.positionMs = positionMs;
        this.quality = quality;
        this.width = width;
        this.height = height;
        this.exactFrame = exactFrame;
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // A fresh copy per invoke, bound to the given continuation.
        return ((ThumbnailWriter) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ThumbnailWriter(videoPath, positionMs, quality, width, height, exactFrame, context, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            // Checks run in this order, so a missing file is reported before a bad position, size
            // or quality.
            if (!new File(videoPath).exists()) {
                throw new IllegalArgumentException("Input video file does not exist");
            }
            if (positionMs < 0) {
                throw new IllegalArgumentException("Position must be non-negative");
            }
            // Absent sizes pass; only given values of zero or below are rejected.
            if ((width != null && width <= 0) || (height != null && height <= 0)) {
                throw new IllegalArgumentException("Width and height must be positive");
            }
            if (quality < 0 || quality > 100) {
                throw new IllegalArgumentException("Quality must be between 0 and 100");
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // getFrameAtTime below takes microseconds, so 1500 ms becomes 1_500_000.
                retriever.setDataSource(videoPath);
                // The exact frame, or the nearest key frame.
                Bitmap frame = retriever.getFrameAtTime(positionMs * 1000, exactFrame ? MediaMetadataRetriever.OPTION_CLOSEST : MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame == null) {
                    throw new VideoProcessingException("Failed to extract frame");
                }
                // Both sizes given: exactly that size; one given: the other keeps the aspect ratio.
                Bitmap scaled = frame;
                if (width != null && height != null) {
                    scaled = Bitmap.createScaledBitmap(frame, width, height, true);
                } else if (width != null) {
                    // Height follows the ratio: a 1920x1080 frame with width 640 gives round(1080
                    // * 640 / 1920) = 360.
                    scaled = Bitmap.createScaledBitmap(frame, width, MathKt.roundToInt((float) frame.getHeight() * width / frame.getWidth()), true);
                } else if (height != null) {
                    scaled = Bitmap.createScaledBitmap(frame, MathKt.roundToInt((float) frame.getWidth() * height / frame.getHeight()), height, true);
                }
                File output = new File(context.getCacheDir(), "thumbnail_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(output)) {
                    if (!scaled.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                        throw new VideoProcessingException("Failed to write thumbnail");
                    }
                } finally {
                    // createScaledBitmap can hand back the source bitmap itself, so this check
                    // keeps frame from being recycled twice.
                    if (scaled != frame) {
                        scaled.recycle();
                    }
                    frame.recycle();
                }
                return output.getAbsolutePath();
            } finally {
                retriever.release();
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so a checked exception escapes without a throws
        // clause; the RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
