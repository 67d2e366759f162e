// Stand-in for Google Mobile Ads' client logger (outside library, not served here).
package sdk;

import android.util.Log;

public final class AdLog {
    public static void logInfo(String message) {
        Log.i("Ads", message);
    }

    public static void logWarning(String message, Throwable failure) {
        Log.w("Ads", message, failure);
    }

    public static void logError(String message, Throwable failure) {
        Log.e("Ads", message, failure);
    }
}
