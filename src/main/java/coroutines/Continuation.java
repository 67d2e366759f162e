package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;

/**
 * kotlinx's CancellableContinuation under an invented name: isActive and resumeWith reach the
 * continuation it wraps.
 */
public final class Continuation implements kotlin.coroutines.Continuation<Object> {
    public final CancellableContinuation<Object> delegate;

    @SuppressWarnings("unchecked")
    public Continuation(CancellableContinuation<?> delegate) {
        this.delegate = (CancellableContinuation<Object>) delegate;
    }

    public boolean isActive() {
        return delegate.isActive();
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
