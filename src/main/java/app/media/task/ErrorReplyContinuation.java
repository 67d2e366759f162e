/*
 * Coroutine body that reports a failed metadata lookup to the caller. It keeps the caller's
 * MethodResult and the caught exception. When run, it answers the call with the error code
 * METADATA_ERROR and the exception's message.
 */
package app.media.task;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import reply.MethodResult;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorReplyContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MethodResult result;
    public final Exception error;

    public ErrorReplyContinuation(MethodResult result, Exception exception, Continuation continuation) {
        super(2, continuation);
        this.result = result;
        this.error = exception;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // Makes a fresh copy bound to the given continuation and runs its body at once; the caller
        // always gets Unit back.
        ErrorReplyContinuation continuation = (ErrorReplyContinuation) create(scope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorReplyContinuation(result, error, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value holds a failure, this rethrows it, so no error reply is sent in
        // that case.
        ResultKt.throwOnFailure(obj);
        String message = error.getMessage();
        // An exception with no message gets a fixed fallback text, so the reply never carries a
        // null message.
        if (message == null) {
            message = "Failed to get video metadata";
        }
        result.error("METADATA_ERROR", message, null);
        return Unit.INSTANCE;
    }
}
