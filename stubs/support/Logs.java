// Stand-in for Google Mobile Ads' internal logger (outside library, not served here).
package support;

import android.util.Log;

public final class Logs {
    public static int logLevel;

    public static void logVerbose(String message) {
        Log.v("Ads", message);
    }

    public static void logError(String message, Throwable failure) {
        Log.e("Ads", message, failure);
    }
}
