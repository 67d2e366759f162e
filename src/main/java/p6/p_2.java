package p6;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's Function2 under its obfuscated name, with h for invoke. A call through invoke, as the
 * coroutine library makes it, gets its scope and continuation in the obfuscated types.
 */
public interface p_2 extends functions.Function2 {

    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        Object scope = p1 instanceof kotlinx.coroutines.CoroutineScope ? z6.s_2.of((kotlinx.coroutines.CoroutineScope) p1) : p1;
        Object continuation = p2 instanceof Continuation ? g6.c_2.of((Continuation<?>) p2) : p2;
        return h(scope, continuation);
    }
}
