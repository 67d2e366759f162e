// Stand-in for the Google Mobile Ads client logger (outside library, not served here).
package logging;

import android.util.Log;

public final class Log2 {
    private Log2() {}

    public static void warn(String message) {
        Log.w("Ads", message);
    }
}
