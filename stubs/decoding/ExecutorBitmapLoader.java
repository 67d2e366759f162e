// Stand-in for AndroidX Media3's DataSourceBitmapLoader (outside library, not served here).
package decoding;

import android.content.Context;

import java.util.concurrent.Executors;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import common.Clock;

/**
 * Each loader creates its own single-thread executor.
 */
public final class ExecutorBitmapLoader implements Clock {
    public final Context context;
    public final ListeningExecutorService executorService;

    public ExecutorBitmapLoader(Context context) {
        this.context = context;
        this.executorService = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
    }
}
