/*
 * Suspendable check that the input file exists and that the speed multiplier is above zero. It
 * returns Unit on success and throws IllegalArgumentException otherwise.
 */
package app.export;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SpeedValidator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $path;
    public final float $speedMultiplier;
    public SpeedValidator(String str, float speedMultiplier, Continuation continuation) {
        super(2, continuation);
        this.$path = str;
        this.$speedMultiplier = speedMultiplier;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SpeedValidator) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create copies both captured values into the fresh instance that invoke runs.
        return new SpeedValidator(this.$path, this.$speedMultiplier, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The file test runs first, so a missing file is reported before a bad multiplier.
        if (!new File(this.$path).exists()) {
            throw new IllegalArgumentException("Input video file does not exist");
        } else if (this.$speedMultiplier > 0.0f) {
            return Unit.INSTANCE;
        } else {
            throw new IllegalArgumentException("Speed multiplier must be positive");
        }
    }
}
