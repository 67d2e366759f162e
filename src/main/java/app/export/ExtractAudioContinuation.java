package app.export;

import app.media2.VideoEditorPlugin;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps extractAudio's path and context across a suspension so the copy can resume.
 */
public final class ExtractAudioContinuation extends ContinuationImpl {
    public final VideoEditorPlugin processor;
    public Object result;
    public int label;
    public String path;
    public Context context;

    /**
     * continuation is the caller's completion, resumed with extractAudio's final result.
     */
    public ExtractAudioContinuation(VideoEditorPlugin videoEditorPlugin, ContinuationImpl continuation) {
        super(continuation);
        this.processor = videoEditorPlugin;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The high bit marks a resume, so extractAudio reuses this object and does not allocate
        // new state.
        this.label |= 0x80000000;
        // The null arguments are placeholders; on a resume extractAudio takes path and context
        // from this object.
        return this.processor.extractAudio(null, null, this);
    }
}
