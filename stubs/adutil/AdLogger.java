// Stand-in for GMA's client logging helper (outside library, not served here).
package adutil;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    public static void log(String message) {
        Log.e("Ads", message);
    }
}
