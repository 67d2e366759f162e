package suspend;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import continuation.Continuation;

/**
 * Kotlin's SuspendLambda under the name the reply continuations use: subclasses implement
 * create(Continuation, Object) and invokeSuspend(Object).
 */
public abstract class SuspendBlock extends SuspendLambda implements Continuation {

    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    @SuppressWarnings("unchecked")
    public kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>) (Object) create(Continuation.of(completion), value);
    }
}
