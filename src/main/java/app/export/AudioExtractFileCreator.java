package app.export;

import P3.k6_2;

import android.content.Context;

import java.io.File;

// Helper to create output file for audio extraction
public final class AudioExtractFileCreator extends i6.h_2 implements p6.p_2 {
    public final Context context;

    public AudioExtractFileCreator(Context context, g6.c_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((AudioExtractFileCreator) i((g6.c_2) continuation, coroutineScope)).l(c6.h_2.a);
    }

    @Override
    public final g6.c_2 i(g6.c_2 continuation, Object object) {
        return new AudioExtractFileCreator(this.context, continuation);
    }

    @Override
    public final Object l(Object object) {
        k6_2.b(object);
        // Uses the .aac extension, unlike the video helpers. A leftover file of the same name is
        // deleted, and the new file is not created here.
        File file = new File(this.context.getCacheDir(), "extracted_audio_" + System.currentTimeMillis() + ".aac");
        if (file.exists()) {
            file.delete();
        }
        return file;
    }
}
