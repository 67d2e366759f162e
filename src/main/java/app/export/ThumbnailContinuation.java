package app.export;

import app.media2.VideoEditorPlugin;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * State for a suspended generateThumbnail call. It keeps only the label and the last result, no
 * locals.
 */
public final class ThumbnailContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final VideoEditorPlugin this$0;

    public ThumbnailContinuation(VideoEditorPlugin videoEditorPlugin, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = videoEditorPlugin;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, so generateThumbnail continues from
        // the saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // Every argument is a placeholder; with the sign bit set, generateThumbnail reads only
        // this object.
        return this.this$0.generateThumbnail(null, null, 0L, null, null, false, 0, this);
    }
}
