/*
 * Keeps a suspended trimVideo call's saved values and state label between resumptions.
 */
package app.export;

import app.media2.VideoEditorPlugin;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrimContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public Context L$0;
    public String L$1;
    public Object result;
    public int label;
    public final VideoEditorPlugin this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Resumes trimVideo with null and zero arguments and this object as its continuation,
        // after the resume value has been stored in result.
        return this.this$0.trimVideo(null, null, 0L, 0L, this);
    }

    public TrimContinuation(VideoEditorPlugin videoEditorPlugin, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = videoEditorPlugin;
    }
}
