/*
 * Coroutine body that sends a finished result map back to the caller through its MethodResult. It
 * does nothing else when it runs. A fresh copy is made for each continuation, and every copy
 * shares the same result and data.
 */
package app.media.task;

import kotlin.ResultKt;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import reply.MethodResult;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuccessReplyContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MethodResult result;
    /**
     * Stored as Object but always set from a Map in the constructor, so the cast in create holds.
     */
    public final Object data;

    public SuccessReplyContinuation(MethodResult result, Map map, Continuation continuation) {
        super(2, continuation);
        this.result = result;
        this.data = map;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // Makes a new copy bound to p2 and runs it straight away; the value of invokeSuspend is
        // dropped and Unit is returned.
        SuccessReplyContinuation continuation = (SuccessReplyContinuation) create(scope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuccessReplyContinuation(result, (Map) data, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value, so success is reported only when the coroutine resumes
        // normally.
        ResultKt.throwOnFailure(obj);
        result.success(data);
        return Unit.INSTANCE;
    }
}
