// Stand-in for CameraX's Futures utility (outside library, not served here); the chaining itself is Guava's.
package app.chain;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class Futures {
    private Futures() {
    }

    public static ChainedFuture transformAsync(ListenableFuture input, AsyncFunction function, Executor executor) {
        return new ChainedFuture(com.google.common.util.concurrent.Futures.transformAsync(input, function, executor));
    }
}
