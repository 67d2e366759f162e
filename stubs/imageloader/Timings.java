// Stand-in for Google Mobile Ads' CSI timing reporter (outside library, not served here): it logs
// each timing with its label.
package imageloader;

import android.util.Log;
import com.google.android.gms.internal.ads.to;

public final class Timings {
    private Timings() {
    }

    public static void record(to response, String label, long elapsedMs) {
        Log.d("Ads", label + ": " + elapsedMs + " ms");
    }
}
