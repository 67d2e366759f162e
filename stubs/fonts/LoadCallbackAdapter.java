// Stand-in for androidx.emoji2's background-loader callback: forwards, then shuts the executor down.
package fonts;

import java.util.concurrent.ThreadPoolExecutor;

import helpers.InitCallback;

public final class LoadCallbackAdapter extends InitCallback {
    public final InitCallback callback;
    public final ThreadPoolExecutor executor;

    public LoadCallbackAdapter(InitCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Object metadataRepo) {
        try {
            callback.onLoaded(metadataRepo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
