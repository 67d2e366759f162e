/*
 * Holds the paused state of VideoEditorPlugin.mergeVideos between suspensions: context, videoPaths
 * and outputFile keep its locals, label keeps the resume point and result keeps the value it
 * resumes with.
 */
package app.export;

import android.content.Context;

import java.io.File;
import java.util.List;

import app.media2.VideoEditorPlugin;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessVideosContinuation extends ContinuationImpl {
    public Context context;
    public List videoPaths;
    public File outputFile;
    public Object result;
    public int label;
    public final VideoEditorPlugin this$0;

    public ProcessVideosContinuation(VideoEditorPlugin videoEditorPlugin, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = videoEditorPlugin;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Calls mergeVideos again with null arguments; the flagged label makes it continue from
        // the state saved here.
        return this.this$0.mergeVideos(null, null, this);
    }
}
