// Stand-in for CameraX's ChainingListenableFuture (outside library, not served here); it forwards to a Guava future.
package app.chain;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class ChainedFuture extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object> {
    public ChainedFuture(ListenableFuture delegate) {
        super(delegate);
    }
}
