package app.export;

import P3.k6_2;

import java.io.File;
import java.util.regex.Pattern;

public final class AspectRatioValidator extends i6.h_2 implements p6.p_2 {

    public final String inputPath;
    public final String aspectRatio;

    public AspectRatioValidator(String str, String str2, g6.c_2 continuation) {
        super(2, continuation);
        this.inputPath = str;
        this.aspectRatio = str2;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((AspectRatioValidator) i((g6.c_2) continuation, coroutineScope)).l(c6.h_2.a);
    }

    @Override
    public final g6.c_2 i(g6.c_2 continuation, Object object) {
        return new AspectRatioValidator(this.inputPath, this.aspectRatio, continuation);
    }

    @Override
    public final Object l(Object object) {
        k6_2.b(object);
        if (!new File(this.inputPath).exists()) {
            throw new IllegalArgumentException("Input video file does not exist");
        }
        
        // Only digits around one colon are accepted, as in "16:9"; "0:9" passes, while "16/9",
        // "16:9 " and "1.5:1" fail.
        Pattern patternCompile = Pattern.compile("\\d+:\\d+");
        
        String input = this.aspectRatio;
        // matches() needs the whole string to fit, so extra text before or after the ratio is
        // rejected. A null ratio fails before this check.
        if (!patternCompile.matcher(input).matches()) {
            throw new IllegalArgumentException("Aspect ratio must be in format 'width:height' (e.g., '16:9')");
        }
        return c6.h_2.a;
    }
    
}
