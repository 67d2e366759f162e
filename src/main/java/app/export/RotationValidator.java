/*
 * Suspendable check that the input file exists and that the angle is a whole number of quarter
 * turns. It returns Unit on success or throws IllegalArgumentException.
 */
package app.export;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RotationValidator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float $degrees;
    public final String $path;
    public RotationValidator(String str, float degrees, Continuation continuation) {
        super(2, continuation);
        this.$path = str;
        this.$degrees = degrees;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RotationValidator) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RotationValidator(this.$path, this.$degrees, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The file is checked first, so a missing file is reported even when the angle is also
        // bad.
        if (!new File(this.$path).exists()) {
            throw new IllegalArgumentException("Input video file does not exist");
        } else if (this.$degrees % ((float) 90) == 0.0f) {
            return Unit.INSTANCE;
        } else {
            throw new IllegalArgumentException("Rotation must be a multiple of 90 degrees");
        }
    }
}
