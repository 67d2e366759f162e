package app.export;

import java.io.File;
import java.util.List;

public final class VideoPathsValidator extends i6.h_2 implements p6.p_2 {
    public final List $videoPaths;

    public VideoPathsValidator(List videoPaths, g6.c_2 continuation) {
        super(2, continuation);
        this.$videoPaths = videoPaths;
    }

    @Override
    public final g6.c_2 i(g6.c_2 continuation, Object value) {
        return new VideoPathsValidator(this.$videoPaths, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((VideoPathsValidator) i((g6.c_2) continuation, scope)).l(c6.h_2.a);
    }

    @Override
    public final Object l(Object value) {
        // An empty list is rejected before the loop, so at least one path is always checked.
        if (this.$videoPaths.isEmpty()) {
            throw new IllegalArgumentException("Video paths list cannot be empty");
        }
        List list = this.$videoPaths;
        int i = 0;
        for (Object item : list) {
            int next = i + 1;
            // The index goes negative only after int overflow, which is treated as fatal.
            if (i < 0) {
                d6.k_2.e();
                throw null;
            }
            String path = (String) item;
            if (!new File(path).exists()) {
                // The index in the message tells the caller which entry failed; checking stops at
                // the first missing file.
                throw new IllegalArgumentException(("Video file at index " + i + " does not exist: " + path).toString());
            }
            i = next;
        }
        return c6.h_2.a;
    }
}
