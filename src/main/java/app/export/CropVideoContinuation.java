/*
 * Saved state for a suspended cropVideo call. Its fields keep cropVideo's locals across a
 * suspension, and invokeSuspend stores the resumed value, flags the label and re-enters cropVideo
 * with this object.
 */
package app.export;

import app.media2.VideoEditorPlugin;

import android.content.Context;

import java.io.File;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CropVideoContinuation extends ContinuationImpl {
    public final VideoEditorPlugin processor;
    public Object result;
    public int label;
    public File file;
    public String inputPath;
    public Context context;
    public String outputPath;

    public CropVideoContinuation(VideoEditorPlugin videoEditorPlugin, ContinuationImpl continuation) {
        super(continuation);
        this.processor = videoEditorPlugin;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Marks a resume, which is why the other arguments can be null.
        label |= 0x80000000;
        return this.processor.cropVideo(null, null, null, this);
    }
}
