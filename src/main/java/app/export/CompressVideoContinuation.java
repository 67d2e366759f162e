package app.export;

import app.media2.VideoEditorPlugin;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// State holder for the suspended compressVideo call
public final class CompressVideoContinuation extends ContinuationImpl {
    
    /**
     * Fields hold the caller's locals across a suspension point so they survive until
     * compressVideo resumes.
     */
    public Context context;
    public String path;
    public int value;
    public Object result;
    public int label;
    public final VideoEditorPlugin processor;

    /**
     * continuation is the caller's completion, resumed with compressVideo's final result.
     */
    public CompressVideoContinuation(VideoEditorPlugin videoEditorPlugin, ContinuationImpl continuation) {
        super(continuation);
        this.processor = videoEditorPlugin;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the high bit tells compressVideo this continuation is being resumed, not
        // called fresh, so it reuses this state object.
        this.label |= 0x80000000;
        // The null and 0 arguments are not read on a resume; compressVideo works from the fields
        // saved here.
        return this.processor.compressVideo(null, null, 0, this);
    }
    
}
