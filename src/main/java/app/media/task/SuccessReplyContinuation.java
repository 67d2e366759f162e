package app.media.task;

import support.ResultKt;

import java.util.Map;

import continuation.Continuation;
import core.Unit;
import coroutines.CoroutineScope;
import functions.Function2;
import reply.MethodResult;
import suspend.SuspendBlock;

/**
 * Delivers a success reply carrying the given map when it runs inside a coroutine scope.
 */
public final class SuccessReplyContinuation extends SuspendBlock implements Function2 {
    public final MethodResult result;
    public final Object data;

    public SuccessReplyContinuation(MethodResult result, Map map, Continuation continuation) {
        super(2, continuation);
        this.result = result;
        this.data = map;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // A fresh copy is built for each call, so one instance can be invoked more than once
        // without sharing suspend state.
        SuccessReplyContinuation continuation = (SuccessReplyContinuation) create((Continuation) p2, scope);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SuccessReplyContinuation(result, (Map) data, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, before any reply is sent, so success is never
        // reported after a failure.
        ResultKt.throwOnFailure(obj);
        result.success(data);
        return Unit.INSTANCE;
    }
}
