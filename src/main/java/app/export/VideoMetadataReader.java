/*
 * Suspend lambda that opens a video file with MediaMetadataRetriever and packs its duration, frame
 * size, title, author, rotation, file size in bytes and date into a VideoMetadata. A missing path
 * throws IllegalArgumentException before the retriever is created. Any other failure, including
 * unparsable numbers, propagates unchanged after the retriever is released.
 */
package app.export;

import android.media.MediaMetadataRetriever;

import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VideoMetadataReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $videoPath;

    public VideoMetadataReader(String videoPath, Continuation continuation) {
        super(2, continuation);
        this.$videoPath = videoPath;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VideoMetadataReader(this.$videoPath, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VideoMetadataReader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            File file = new File(this.$videoPath);
            if (!file.exists()) {
                throw new IllegalArgumentException("Video file does not exist");
            }
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(this.$videoPath);
                String durationText = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // Absent numeric keys become 0, e.g. no width key gives width 0. Text that is not
                // a number throws NumberFormatException rather than defaulting.
                long durationMs = durationText != null ? Long.parseLong(durationText) : 0L;
                String widthText = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                int width = widthText != null ? Integer.parseInt(widthText) : 0;
                String heightText = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                int height = heightText != null ? Integer.parseInt(heightText) : 0;
                // Title, author and date stay null when the file lacks them and are passed on as
                // they are.
                String title = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
                String artist = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
                if (artist == null) {
                    // Falls back to the author when there is no artist; the author may still be
                    // null.
                    artist = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_AUTHOR);
                }
                String author = artist;
                String rotationText = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                // Rotation keeps the raw metadata value, or 0 when it is absent; width and height
                // are not swapped to match it.
                int rotation = rotationText != null ? Integer.parseInt(rotationText) : 0;
                String date = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DATE);
                // The size comes from file.length() at read time, so it reflects the file on disk,
                // not a metadata field.
                return new VideoMetadata(durationMs, width, height, title, author, rotation, file.length(), date);
            } finally {
                // Runs on success and on every exception, freeing the retriever before the result
                // or the error leaves.
                mediaMetadataRetriever.release();
            }
        } catch (Throwable thrown) {
            // Passes on any Throwable unchanged, checked ones included, because invokeSuspend
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
