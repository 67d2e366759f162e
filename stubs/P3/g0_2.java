// Stand-in for androidx privacysandbox's Deferred.asListenableFuture (outside library, not served here).
package P3;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlinx.coroutines.Deferred;

public final class g0_2 {
    private g0_2() {
    }

    /**
     * Returns a future completed with the deferred's value or failure; cancelling the future
     * cancels the deferred.
     */
    public static ListenableFuture<Object> a(Deferred<?> deferred) {
        DeferredFuture future = new DeferredFuture(deferred);
        deferred.invokeOnCompletion(cause -> {
            if (cause == null) {
                future.set(deferred.getCompleted());
            } else if (cause instanceof CancellationException) {
                future.cancel(false);
            } else {
                future.setException(cause);
            }
            return Unit.INSTANCE;
        });
        return future;
    }

    static final class DeferredFuture extends AbstractFuture<Object> {
        final Deferred<?> deferred;

        DeferredFuture(Deferred<?> deferred) {
            this.deferred = deferred;
        }

        @Override
        protected boolean set(Object value) {
            return super.set(value);
        }

        @Override
        protected boolean setException(Throwable throwable) {
            return super.setException(throwable);
        }

        @Override
        protected void afterDone() {
            if (isCancelled()) {
                deferred.cancel((CancellationException) null);
            }
        }
    }
}
