package app.export;

import app.media2.VideoEditorPlugin;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps copyAssetToFile's path and context across a suspension so the copy can resume.
 */
public final class VideoProcessContinuation extends ContinuationImpl {
    public final VideoEditorPlugin processor;
    public Object result;
    public int label;
    public String path;
    public Context context;

    public VideoProcessContinuation(VideoEditorPlugin videoEditorPlugin, ContinuationImpl continuation) {
        super(continuation);
        this.processor = videoEditorPlugin;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The high bit marks a resume, so copyAssetToFile reuses this object and does not allocate
        // new state.
        this.label |= 0x80000000;
        return this.processor.copyAssetToFile(null, null, this);
    }
}
