package app.export;

import android.content.Context;

import java.io.File;

public final class TempVideoFileCreator extends i6.h_2 implements p6.p_2 {
    public final Context $context;

    public TempVideoFileCreator(Context context, g6.c_2 continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final g6.c_2 i(g6.c_2 continuation, Object value) {
        return new TempVideoFileCreator(this.$context, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((TempVideoFileCreator) i((g6.c_2) continuation, scope)).l(c6.h_2.a);
    }

    @Override
    public final Object l(Object value) {
        // The millisecond timestamp keeps names apart between calls; a leftover file with the same
        // name is deleted so the output starts empty.
        File file = new File(this.$context.getCacheDir(), "flip_video_" + System.currentTimeMillis() + ".mp4");
        if (file.exists()) {
            file.delete();
        }
        return file;
    }
}
