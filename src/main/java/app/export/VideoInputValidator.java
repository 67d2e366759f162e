package app.export;

import java.io.File;

/**
 * Checks the export inputs before any work starts, failing fast with IllegalArgumentException.
 */
public final class VideoInputValidator extends i6.h_2 implements p6.p_2 {
    public final String $direction;
    public final String $inputVideoPath;

    public VideoInputValidator(String inputVideoPath, String direction, g6.c_2 continuation) {
        super(2, continuation);
        this.$inputVideoPath = inputVideoPath;
        this.$direction = direction;
    }

    @Override
    public final g6.c_2 i(g6.c_2 continuation, Object value) {
        return new VideoInputValidator(this.$inputVideoPath, this.$direction, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((VideoInputValidator) i((g6.c_2) continuation, scope)).l(c6.h_2.a);
    }

    @Override
    public final Object l(Object value) {
        File file = new File(this.$inputVideoPath);
        if (!file.exists()) {
            throw new IllegalArgumentException("Input video file does not exist");
        }
        // An empty direction is rejected; only the length is checked, so any non-empty text
        // passes.
        if (this.$direction.length() <= 0) {
            throw new IllegalArgumentException("Direction must not empty");
        }
        return c6.h_2.a;
    }
}
