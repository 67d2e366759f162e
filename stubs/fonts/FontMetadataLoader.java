// Stand-in for androidx.emoji2's FontRequestMetadataLoader (outside library); downloadable fonts are not served here.
package fonts;

import android.content.Context;

import java.util.concurrent.Executor;

import helpers.InitCallback;

/**
 * Every load fails here with UnsupportedOperationException, whereas emoji2's loader fetches the
 * font from the provider.
 */
public final class FontMetadataLoader {
    public final Object lock = new Object();
    public final Context context;
    public final String authority;
    public final String packageName;
    public Executor executor;

    public FontMetadataLoader(Context context, String authority, String packageName) {
        this.context = context;
        this.authority = authority;
        this.packageName = packageName;
    }

    public void load(InitCallback callback) {
        Executor target;
        synchronized (lock) {
            target = executor;
        }
        Runnable fail = () -> callback.onFailed(new UnsupportedOperationException(
                "Fetching the emoji font from " + authority + " is not available in this stand-in"));
        if (target != null) {
            target.execute(fail);
        } else {
            fail.run();
        }
    }
}
