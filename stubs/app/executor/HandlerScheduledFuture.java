// Stand-in for CameraX's HandlerScheduledFuture (outside library, not served here); the scheduled call itself is not made here.
package app.executor;

import java.util.concurrent.atomic.AtomicReference;

public final class HandlerScheduledFuture implements Runnable {
    public final AtomicReference completerRef = new AtomicReference();

    @Override
    public void run() {
    }
}
