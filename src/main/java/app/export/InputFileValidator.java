/*
 * Coroutine body that throws IllegalArgumentException when the input video path does not exist and
 * returns Unit otherwise.
 */
package app.export;


import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InputFileValidator extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final String inputPath;

    public InputFileValidator(String str, Continuation continuation) {
        super(2, continuation);
        this.inputPath = str;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // A new instance is made through create with the same path and run at once with Unit.
        return ((InputFileValidator) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new InputFileValidator(this.inputPath, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // exists() is also true for a directory, so only a missing path is rejected here.
        if (!new File(this.inputPath).exists()) {
            throw new IllegalArgumentException("Input video file does not exist");
        }
        return Unit.INSTANCE;
    }
    
}
