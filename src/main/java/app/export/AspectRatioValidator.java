/*
 * Coroutine body that checks arguments for an aspect-ratio operation. It throws
 * IllegalArgumentException if the input file is missing or the ratio text is not two digit runs
 * joined by a colon, and otherwise returns Unit.
 */
package app.export;


import java.io.File;
import java.util.regex.Pattern;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AspectRatioValidator extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String inputPath;
    public final String aspectRatio;

    public AspectRatioValidator(String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.inputPath = str;
        this.aspectRatio = str2;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // create builds a fresh copy bound to the given continuation, so each call runs on its own
        // state.
        return ((AspectRatioValidator) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new AspectRatioValidator(this.inputPath, this.aspectRatio, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        if (!new File(this.inputPath).exists()) {
            throw new IllegalArgumentException("Input video file does not exist");
        }
        
        Pattern patternCompile = Pattern.compile("\\d+:\\d+");
        
        String input = this.aspectRatio;
        // matches() needs the whole string to fit, so "16:9" passes while "16:9 " and "16/9" fail;
        // "0:5" also passes, as zero is not rejected.
        if (!patternCompile.matcher(input).matches()) {
            throw new IllegalArgumentException("Aspect ratio must be in format 'width:height' (e.g., '16:9')");
        }
        return Unit.INSTANCE;
    }
    
}
