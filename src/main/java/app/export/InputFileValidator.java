package app.export;

import P3.k6_2;

import java.io.File;

public final class InputFileValidator extends i6.h_2 implements p6.p_2 {
    
    public final String inputPath;

    public InputFileValidator(String str, g6.c_2 continuation) {
        super(2, continuation);
        this.inputPath = str;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((InputFileValidator) i((g6.c_2) continuation, coroutineScope)).l(c6.h_2.a);
    }

    @Override
    public final g6.c_2 i(g6.c_2 continuation, Object object) {
        return new InputFileValidator(this.inputPath, continuation);
    }

    @Override
    public final Object l(Object object) {
        k6_2.b(object);
        // Only existence is checked. A directory or an unreadable file passes, so later steps must
        // handle those cases.
        if (!new File(this.inputPath).exists()) {
            throw new IllegalArgumentException("Input video file does not exist");
        }
        return c6.h_2.a;
    }
    
}
