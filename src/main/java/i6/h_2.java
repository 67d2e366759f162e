package i6;

/**
 * Kotlin's SuspendLambda under its obfuscated name: subclasses implement i (create) and
 * l (invokeSuspend); their h (invoke) comes through p6.p_2.
 */
public abstract class h_2 extends suspend.SuspendBlock implements g6.c_2 {

    public h_2(int arity, g6.c_2 completion) {
        super(arity, completion);
    }

    public abstract g6.c_2 i(g6.c_2 completion, Object value);

    public abstract Object l(Object result);

    @Override
    public final continuation.Continuation create(continuation.Continuation completion, Object value) {
        return i(g6.c_2.of(completion), value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return l(result);
    }
}
