/*
 * Passes a worker to a coroutine dispatcher through kotlinx.coroutines' safe dispatch helpers,
 * always with the empty coroutine context.
 */
package workers;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/**
 * Hands a worker back to the underlying dispatcher (kotlinx.coroutines' safe dispatch helpers).
 */
public final class QueueDrainer {
    /**
     * The context passed is always empty, so the answer depends only on the dispatcher itself.
     */
    public static boolean isDispatchNeeded(CoroutineDispatcher dispatcher, TaskQueue queue) {
        return DispatchedContinuationKt.safeIsDispatchNeeded(dispatcher, EmptyCoroutineContext.INSTANCE);
    }

    public static void start(CoroutineDispatcher dispatcher, TaskQueue queue, Runnable worker) {
        DispatchedContinuationKt.safeDispatch(dispatcher, EmptyCoroutineContext.INSTANCE, worker);
    }
}
