/*
 * Suspendable check of a trim request: the start must be at or after zero, the end strictly after
 * the start, and the input file must exist. It returns Unit or throws IllegalArgumentException.
 */
package app.export;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TrimValidator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $endMs;
    public final String $path;
    public final long $startMs;
    public TrimValidator(long startMs, long endMs, String str, Continuation continuation) {
        super(2, continuation);
        this.$startMs = startMs;
        this.$endMs = endMs;
        this.$path = str;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TrimValidator) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The constructor takes start, end, then path; because start and end are both long, create
        // must keep that order.
        return new TrimValidator(this.$startMs, this.$endMs, this.$path, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.$startMs < 0) {
            throw new IllegalArgumentException("Start time must be non-negative");
        } else if (this.$endMs <= this.$startMs) {
            throw new IllegalArgumentException("End time must be greater than start time");
        } else if (!new File(this.$path).exists()) {
            throw new IllegalArgumentException("Input video file does not exist");
        } else {
            return Unit.INSTANCE;
        }
    }
}
