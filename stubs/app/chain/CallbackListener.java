// Stand-in for CameraX's Futures.CallbackListener (outside library, not served here).
package app.chain;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;

public final class CallbackListener implements Runnable {
    public final ChainedFuture future;
    public final FutureCallback callback;
    public final int kind;

    public CallbackListener(ChainedFuture future, FutureCallback callback, int kind) {
        this.future = future;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = Futures.getDone(future);
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
