package z6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

/**
 * kotlinx's CoroutineScope(context) (a) and async (b) under obfuscated names.
 */
public final class v_2 {
    private v_2() {
    }

    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * A null context (the default when bit 0 of mask is set) adds nothing to the scope's context.
     */
    public static <T> Deferred<T> b(CoroutineScope scope, CoroutineContext context,
                                    Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block, int mask) {
        CoroutineContext added = context == null || (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.async(scope, added, CoroutineStart.DEFAULT, block);
    }
}
