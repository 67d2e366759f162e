/*
 * Coroutine body that checks arguments for a scaling operation. It throws IllegalArgumentException
 * if the input file is missing or the target height is not positive, and otherwise returns Unit.
 */
package app.export;


import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ScaleInputValidator extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final String inputPath;
    public final int targetHeight;

    public ScaleInputValidator(String str, int i, Continuation continuation) {
        super(2, continuation);
        this.inputPath = str;
        this.targetHeight = i;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ScaleInputValidator) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The copy keeps the same path and height, so the checks see the values given at
        // construction.
        return new ScaleInputValidator(this.inputPath, this.targetHeight, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // Runs first, so a missing file is reported even when the height is also invalid.
        if (!new File(this.inputPath).exists()) {
            throw new IllegalArgumentException("Input video file does not exist");
        }
        // Zero and negatives fail; for example 720 passes and 0 throws.
        if (this.targetHeight <= 0) {
            throw new IllegalArgumentException("Target height must be positive");
        }
        return Unit.INSTANCE;
    }
    
}
