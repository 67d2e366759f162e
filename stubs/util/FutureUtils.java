// Stand-in for Guava's Futures.getDone under an invented name; it delegates to the served class.
package util;

import com.google.common.util.concurrent.Futures;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static Object await(Future future) throws ExecutionException {
        return Futures.getDone(future);
    }
}
