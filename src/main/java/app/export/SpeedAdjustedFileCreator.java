package app.export;

import P3.k6_2;

import android.content.Context;

import java.io.File;

// Helper to create output file for speed-adjusted video
public final class SpeedAdjustedFileCreator extends i6.h_2 implements p6.p_2 {
    public final Context context;

    public SpeedAdjustedFileCreator(Context context, g6.c_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((SpeedAdjustedFileCreator) i((g6.c_2) continuation, coroutineScope)).l(c6.h_2.a);
    }

    @Override
    public final g6.c_2 i(g6.c_2 continuation, Object object) {
        return new SpeedAdjustedFileCreator(this.context, continuation);
    }

    @Override
    public final Object l(Object object) {
        k6_2.b(object);
        // Names are unique only to the millisecond; a leftover file with the same name is deleted
        // so the caller starts from an empty path. Only the path is returned, the file itself is
        // not created here.
        File file = new File(this.context.getCacheDir(), "speed_adjusted_video_" + System.currentTimeMillis() + ".mp4");
        if (file.exists()) {
            file.delete();
        }
        return file;
    }
}
