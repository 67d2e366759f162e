package app.export;

import app.media2.VideoEditorPlugin;

import android.content.Context;

/**
 * Keeps copyAssetToFile's path and context across a suspension so the copy can resume.
 */
public final class VideoProcessContinuation extends i6.c_2 {
    public final VideoEditorPlugin processor;
    public Object result;
    public int label;
    public String path;
    public Context context;

    public VideoProcessContinuation(VideoEditorPlugin videoEditorPlugin, i6.c_2 continuation) {
        super(continuation);
        this.processor = videoEditorPlugin;
    }

    @Override
    public final Object l(Object object) {
        this.result = object;
        // The high bit marks a resume, so copyAssetToFile reuses this object and does not allocate
        // new state.
        this.label |= 0x80000000;
        return this.processor.copyAssetToFile(null, null, this);
    }
}
