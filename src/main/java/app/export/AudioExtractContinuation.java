package app.export;

import app.media2.VideoEditorPlugin;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds copyFileFromUri's input, output and context between suspensions.
 */
public final class AudioExtractContinuation extends ContinuationImpl {
    public final VideoEditorPlugin processor;
    public Object result;
    public int label;

    public String inputPath;
    public String outputPath;
    public Context context;

    public AudioExtractContinuation(VideoEditorPlugin videoEditorPlugin, ContinuationImpl continuation) {
        super(continuation);
        this.processor = videoEditorPlugin;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the high bit marks a resume, so copyFileFromUri continues from the saved fields.
        this.label |= 0x80000000;
        return this.processor.copyFileFromUri(null, null, null, this);
    }
    
}
