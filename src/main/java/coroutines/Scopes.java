package coroutines;

import engine.TaskScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx's CoroutineScope(context) and launch under invented names.
 */
public final class Scopes {
    private Scopes() {
    }

    public static TaskScope createScope(CoroutineContext context) {
        kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        return scope::getCoroutineContext;
    }

    /**
     * Launches block, a suspend function taking only its continuation, in scope. A null context
     * (the default when bit 0 of mask is set) adds nothing to the scope's context.
     */
    public static Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context,
                             Function1<? super Continuation<? super Unit>, ?> block, int mask) {
        CoroutineContext added = context == null || (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, added, CoroutineStart.DEFAULT, (receiver, continuation) -> block.invoke(continuation));
    }
}
