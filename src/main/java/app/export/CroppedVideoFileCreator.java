package app.export;

import P3.k6_2;

import android.content.Context;

import java.io.File;

// Helper to create output file for cropped video
public final class CroppedVideoFileCreator extends i6.h_2 implements p6.p_2 {
    public final Context context;

    public CroppedVideoFileCreator(Context context, g6.c_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((CroppedVideoFileCreator) i((g6.c_2) continuation, coroutineScope)).l(c6.h_2.a);
    }

    @Override
    public final g6.c_2 i(g6.c_2 continuation, Object object) {
        return new CroppedVideoFileCreator(this.context, continuation);
    }

    @Override
    public final Object l(Object object) {
        k6_2.b(object);
        // Names repeat only within one millisecond; a leftover file of that name is removed. Only
        // the path is made; the file is not created.
        File file = new File(this.context.getCacheDir(), "cropped_video_" + System.currentTimeMillis() + ".mp4");
        if (file.exists()) {
            file.delete();
        }
        return file;
    }
}
