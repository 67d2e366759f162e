package app.export;

import app.media2.VideoEditorPlugin;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds flipVideo's input, output and context between suspensions.
 */
public final class FlipVideoContinuation extends ContinuationImpl {
    public final VideoEditorPlugin processor;
    public Object result;
    public int label;

    public String inputPath;
    public String outputPath;
    public Context context;

    /**
     * continuation is the caller's completion, resumed when flipVideo finishes.
     */
    public FlipVideoContinuation(VideoEditorPlugin videoEditorPlugin, ContinuationImpl continuation) {
        super(continuation);
        this.processor = videoEditorPlugin;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the high bit marks a resume, so flipVideo continues from the saved fields.
        this.label |= 0x80000000;
        // The null arguments are not read on a resume; flipVideo restores its inputs from the
        // fields above.
        return this.processor.flipVideo(null, null, null, this);
    }
    
}
