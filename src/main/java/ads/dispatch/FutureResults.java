/*
 * Reads a future's value without blocking: Guava throws IllegalStateException if it is unfinished
 * and ExecutionException if it failed.
 */
package ads.dispatch;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Reads a finished future's value (Guava's Futures.getDone).
 */
public final class FutureResults {
    public static Object getResult(Future future) throws ExecutionException {
        return Futures.getDone(future);
    }
}
