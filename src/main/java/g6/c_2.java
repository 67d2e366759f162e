package g6;

import kotlin.coroutines.CoroutineContext;

/**
 * Kotlin's Continuation under its obfuscated name.
 */
public interface c_2 extends continuation.Continuation {

    /**
     * Returns the given continuation as this type, wrapping a plain Kotlin continuation so that
     * resuming the wrapper resumes it.
     */
    @SuppressWarnings("unchecked")
    static c_2 of(kotlin.coroutines.Continuation<?> delegate) {
        if (delegate == null || delegate instanceof c_2) {
            return (c_2) delegate;
        }
        kotlin.coroutines.Continuation<Object> target = (kotlin.coroutines.Continuation<Object>) delegate;
        return new c_2() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
