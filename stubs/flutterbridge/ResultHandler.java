// Stand-in for a Flutter plugin's MethodResultWrapper (the plugin is not served here): hands each
// reply to the wrapped result on the main thread.
package flutterbridge;

import android.os.Handler;
import android.os.Looper;

import reply.MethodResult;

public class ResultHandler implements MethodResult {
    public final MethodResult delegate;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ResultHandler(MethodResult delegate) {
        this.delegate = delegate;
    }

    @Override
    public void success(Object result) {
        handler.post(() -> delegate.success(result));
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        handler.post(() -> delegate.error(errorCode, errorMessage, errorDetails));
    }

    @Override
    public void notImplemented() {
        handler.post(delegate::notImplemented);
    }
}
