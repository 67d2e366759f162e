/*
 * Works out a shared canvas size for a list of video files. For each path it reads width, height
 * and rotation metadata, swaps width and height for quarter turns, and collects the displayed
 * sizes. It then takes the largest width and the largest height across all videos and rounds each
 * up to an even number. An unreadable or non-positive size, or an empty list, ends the work with
 * an exception.
 */
package app.export;

import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ResolveMergeLayout extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<String> $paths;
    public ResolveMergeLayout(List<String> list, Continuation continuation) {
        super(2, continuation);
        this.$paths = list;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResolveMergeLayout) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResolveMergeLayout(this.$paths, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failed resume result is rethrown before any file is opened.
            ResultKt.throwOnFailure(obj);
            Iterable iterable = this.$paths;
            // Sized to the list's length, or to 10 when the iterable does not report a size.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                String str = (String) iterator.next();
                // One retriever per file; the finally block releases it even when reading fails.
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(str);
                    String extractMetadata = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    // A missing or non-numeric width or height becomes 0, which the check below
                    // rejects.
                    Integer intOrNull = extractMetadata != null ? StringsKt.toIntOrNull(extractMetadata) : null;
                    int rotation = 0;
                    int width = intOrNull != null ? intOrNull.intValue() : 0;
                    String extractMetadata2 = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    Integer intOrNull2 = extractMetadata2 != null ? StringsKt.toIntOrNull(extractMetadata2) : null;
                    int height = intOrNull2 != null ? intOrNull2.intValue() : 0;
                    String extractMetadata3 = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                    // Rotation falls back to 0 when it is absent or not a number, so such files
                    // are never swapped.
                    Integer intOrNull3 = extractMetadata3 != null ? StringsKt.toIntOrNull(extractMetadata3) : null;
                    if (intOrNull3 != null) {
                        rotation = intOrNull3.intValue();
                    }
                    // Checked per file so that the error message names the offending path.
                    if (width <= 0 || height <= 0) {
                        throw new IllegalArgumentException("Could not read video dimensions: " + str);
                    }
                    // A quarter turn swaps the displayed width and height
                    VideoDimensions videoDimensions = rotation == 90 || rotation == 270 ? new VideoDimensions(height, width) : new VideoDimensions(width, height);
                    // For example, 1920x1080 with rotation 90 is stored as width 1080 and height
                    // 1920, while rotation 180 keeps 1920x1080.
                    arrayList.add(videoDimensions);
                } finally {
                    mediaMetadataRetriever.release();
                }
            }
            // Reached when the path list is empty.
            if (arrayList.isEmpty()) {
                throw new IllegalArgumentException("Video dimensions list cannot be empty");
            }
            Iterator widthIterator = arrayList.iterator();
            if (!widthIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // Width and height are maximised separately, so the two maxima can come from different
            // videos.
            int maxWidth = ((VideoDimensions) widthIterator.next()).width;
            while (widthIterator.hasNext()) {
                int width = ((VideoDimensions) widthIterator.next()).width;
                if (maxWidth < width) {
                    maxWidth = width;
                }
            }
            Iterator heightIterator = arrayList.iterator();
            if (!heightIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // Example: sizes 1080x1920 and 1281x720 give a canvas of 1282 by 1920 after rounding.
            int maxHeight = ((VideoDimensions) heightIterator.next()).height;
            while (heightIterator.hasNext()) {
                int height = ((VideoDimensions) heightIterator.next()).height;
                if (maxHeight < height) {
                    maxHeight = height;
                }
            }
            if (maxWidth <= 0 || maxHeight <= 0) {
                throw new IllegalArgumentException("Video dimensions must be positive");
            }
            // The canvas takes the largest width and height, each rounded up to an even number
            return new MergeLayout(new VideoDimensions(maxWidth % 2 != 0 ? maxWidth + 1 : maxWidth, maxHeight % 2 != 0 ? maxHeight + 1 : maxHeight));
        } catch (Throwable throwable) {
            // Rethrows whatever was caught, checked or not, unchanged and without wrapping.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates as is; the declared
        // return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
