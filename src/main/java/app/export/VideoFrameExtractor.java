/*
 * Suspend lambda that decodes one video frame at a millisecond position and returns it as raw RGBA
 * bytes, in a map with its width, height and position. Inputs are checked first.
 * MediaMetadataRetriever then grabs the frame, which the platform pre-scales on API 27 and above,
 * and the bitmap is resized to the requested size before its pixels are copied out. Decoding
 * failures are rethrown as VideoProcessingException, and the retriever is released in every case.
 */
package app.export;

import kotlin.math.MathKt;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;

import app.errors.VideoProcessingException;

import java.io.File;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VideoFrameExtractor extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $accurateSeek;
    public final Integer $height;
    public final long $positionMs;
    public final String $videoPath;
    public final Integer $width;

    public VideoFrameExtractor(String videoPath, long positionMs, Integer width, Integer height, boolean accurateSeek, Continuation continuation) {
        super(2, continuation);
        this.$videoPath = videoPath;
        this.$positionMs = positionMs;
        this.$width = width;
        this.$height = height;
        this.$accurateSeek = accurateSeek;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VideoFrameExtractor(this.$videoPath, this.$positionMs, this.$width, this.$height, this.$accurateSeek, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VideoFrameExtractor) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            // These checks run before the retriever exists, so their IllegalArgumentExceptions
            // escape unwrapped. Width and height may each be null, which means no constraint on
            // that side.
            if (!new File(this.$videoPath).exists()) {
                throw new IllegalArgumentException("Video file does not exist");
            }
            long positionMs = this.$positionMs;
            if (positionMs < 0) {
                throw new IllegalArgumentException("Position must be non-negative");
            }
            Integer requestedWidth = this.$width;
            if (requestedWidth != null && requestedWidth.intValue() <= 0) {
                throw new IllegalArgumentException("Width must be positive");
            }
            Integer requestedHeight = this.$height;
            if (requestedHeight != null && requestedHeight.intValue() <= 0) {
                throw new IllegalArgumentException("Height must be positive");
            }
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(this.$videoPath);
                // OPTION_CLOSEST decodes the exact frame at that time, which is slower;
                // OPTION_CLOSEST_SYNC takes the nearest sync frame, which may lie away from the
                // requested time.
                int seekOption = this.$accurateSeek ? MediaMetadataRetriever.OPTION_CLOSEST : MediaMetadataRetriever.OPTION_CLOSEST_SYNC;
                // The position is converted to microseconds, e.g. 1500 ms becomes 1,500,000. With
                // no size given, or below API 27, the full frame is decoded; otherwise the
                // platform scales to the width, or uses the height value as a width when only the
                // height is given.
                Bitmap frameAtTime = (Build.VERSION.SDK_INT < 27 || (requestedWidth == null && requestedHeight == null)) ? mediaMetadataRetriever.getFrameAtTime(positionMs * 1000, seekOption) : MediaUtilsKt.getScaledFrame(mediaMetadataRetriever, 1000 * positionMs, seekOption, requestedWidth != null ? requestedWidth.intValue() : requestedHeight.intValue());
                if (frameAtTime == null) {
                    throw new VideoProcessingException("Failed to extract frame");
                }
                // Both sizes give exactly width by height, ignoring aspect ratio. Width only keeps
                // the aspect ratio, e.g. 1920x1080 at width 640 gives 640x360, and height only
                // works the same way. With neither, the decoded frame is kept; createScaledBitmap
                // may also return its source when the size already matches.
                Bitmap createScaledBitmap = (requestedWidth == null || requestedHeight == null) ? (requestedWidth == null || !(Build.VERSION.SDK_INT < 27 || requestedHeight == null)) ? (requestedHeight == null || !(Build.VERSION.SDK_INT < 27 || requestedWidth == null)) ? frameAtTime : Bitmap.createScaledBitmap(frameAtTime, MathKt.roundToInt((float) (frameAtTime.getWidth() * requestedHeight.intValue()) / frameAtTime.getHeight()), requestedHeight.intValue(), false) : Bitmap.createScaledBitmap(frameAtTime, requestedWidth.intValue(), MathKt.roundToInt((float) (frameAtTime.getHeight() * requestedWidth.intValue()) / frameAtTime.getWidth()), false) : Bitmap.createScaledBitmap(frameAtTime, requestedWidth.intValue(), requestedHeight.intValue(), false);
                // This is a pixel count, not a width: a 640x360 frame gives 230,400 pixels and
                // 921,600 bytes.
                int width = createScaledBitmap.getWidth() * createScaledBitmap.getHeight();
                int[] pixels = new int[width];
                createScaledBitmap.getPixels(pixels, 0, createScaledBitmap.getWidth(), 0, 0, createScaledBitmap.getWidth(), createScaledBitmap.getHeight());
                // ARGB pixels to RGBA bytes
                byte[] bytes = new byte[width * 4];
                // Reorders each ARGB int into R, G, B, A bytes, e.g. 0x80FF0000 becomes FF 00 00
                // 80.
                for (int index = 0; index < width; index++) {
                    int pixel = pixels[index];
                    int offset = index * 4;
                    bytes[offset] = (byte) ((pixel >> 16) & 255);
                    bytes[offset + 1] = (byte) ((pixel >> 8) & 255);
                    bytes[offset + 2] = (byte) (pixel & 255);
                    bytes[offset + 3] = (byte) ((pixel >>> 24) & 255);
                }
                Map frame = MapsKt.mapOf(new Pair[]{new Pair("bytes", bytes), new Pair("width", createScaledBitmap.getWidth()), new Pair("height", createScaledBitmap.getHeight()), new Pair("positionMs", positionMs)});
                // Each bitmap is recycled only if it differs from the other, after its bytes were
                // copied; when the resize returned the same bitmap, neither recycle runs.
                if (!createScaledBitmap.equals(frameAtTime)) {
                    createScaledBitmap.recycle();
                }
                if (!frameAtTime.equals(createScaledBitmap)) {
                    frameAtTime.recycle();
                }
                return frame;
            } catch (OutOfMemoryError e) {
                throw new VideoProcessingException("Out of memory while extracting frame", e, 0);
            } catch (Exception e) {
                throw new VideoProcessingException("Error extracting frame: " + e.getMessage(), e);
            } finally {
                mediaMetadataRetriever.release();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
