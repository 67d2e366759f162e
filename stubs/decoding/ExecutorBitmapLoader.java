// Stand-in for AndroidX Media3's DataSourceBitmapLoader (outside library, not served here).
package decoding;

import android.content.Context;

import java.util.concurrent.Executors;

import common.Clock;
import futures.TaskExecutor;

public final class ExecutorBitmapLoader implements Clock {
    public final Context context;
    public final TaskExecutor executorService;

    public ExecutorBitmapLoader(Context context) {
        this.context = context;
        this.executorService = new TaskExecutor(Executors.newSingleThreadExecutor());
    }
}
