/*
 * Coroutine body that reads a video's width and height from its metadata and returns them as a
 * Pair of floats. It uses the retriever it is given and releases it when done, whether the read
 * succeeds or fails. Any error is rethrown unchanged.
 */
package app.export;


import android.media.MediaMetadataRetriever;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VideoSizeReader extends SuspendLambda implements Function2<Object, Object, Object> {
    
    /**
     * Released at the end of invokeSuspend, so one retriever serves a single read; create hands
     * this same object to the copy.
     */
    public final MediaMetadataRetriever retriever;
    public final String path;

    public VideoSizeReader(MediaMetadataRetriever mediaMetadataRetriever, String str, Continuation continuation) {
        super(2, continuation);
        this.retriever = mediaMetadataRetriever;
        this.path = str;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((VideoSizeReader) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new VideoSizeReader(this.retriever, this.path, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            MediaMetadataRetriever mediaMetadataRetriever = this.retriever;

            ResultKt.throwOnFailure(object);

            // A missing metadata value stays 0; for example, width "1920" with no height gives
            // (1920.0, 0.0).
            float height = 0.0f;
            try {
                mediaMetadataRetriever.setDataSource(this.path);
                String widthText = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                // Non-numeric text makes parseFloat throw NumberFormatException, which passes
                // through the finally and the catch unchanged.
                float width = widthText != null ? Float.parseFloat(widthText) : 0.0f;
                String heightText = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                if (heightText != null) {
                    height = Float.parseFloat(heightText);
                }
                return new kotlin.Pair(width, height);
            } finally {
                mediaMetadataRetriever.release();
            }
        } catch (Throwable throwable) {
            // Written as a throw so the compiler sees this branch end; sneakyThrow itself always
            // throws.
            throw sneakyThrow(throwable);
        }
    }

    // release() may declare a checked exception; rethrow it unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown without
        // wrapping.
        throw (T) thrown;
    }
    
}
