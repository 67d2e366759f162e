package continuation;

/**
 * Kotlin's Continuation under the name the reply continuations use.
 */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {

    /**
     * Returns the given continuation as this type, wrapping a plain Kotlin continuation so that
     * resuming the wrapper resumes it.
     */
    static Continuation of(kotlin.coroutines.Continuation<?> delegate) {
        return g6.c_2.of(delegate);
    }
}
