package app.export;

import P3.k6_2;

import java.io.File;

public final class ScaleInputValidator extends i6.h_2 implements p6.p_2 {
    
    public final String inputPath;
    public final int targetHeight;

    public ScaleInputValidator(String str, int i, g6.c_2 continuation) {
        super(2, continuation);
        this.inputPath = str;
        this.targetHeight = i;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((ScaleInputValidator) i((g6.c_2) continuation, coroutineScope)).l(c6.h_2.a);
    }

    @Override
    public final g6.c_2 i(g6.c_2 continuation, Object object) {
        return new ScaleInputValidator(this.inputPath, this.targetHeight, continuation);
    }

    @Override
    public final Object l(Object object) {
        k6_2.b(object);
        // Both checks run before any work; a missing file is reported before a bad height.
        if (!new File(this.inputPath).exists()) {
            throw new IllegalArgumentException("Input video file does not exist");
        }
        // Zero and negative heights are rejected; any positive value passes, with no upper limit.
        if (this.targetHeight <= 0) {
            throw new IllegalArgumentException("Target height must be positive");
        }
        return c6.h_2.a;
    }
    
}
