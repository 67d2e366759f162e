// Stand-in for Google Mobile Ads' client logger (outside library, not served here).
package diagnostics;

import android.util.Log;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
