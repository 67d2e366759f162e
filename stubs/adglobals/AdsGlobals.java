// Stand-in for Google Mobile Ads' global services (zzv; outside library, not served here): its
// clock, current application and error reporter.
package adglobals;

import android.os.SystemClock;
import android.util.Log;
import appstate.ApplicationHolder;
import diagnostics.Reporter;
import java.util.function.LongSupplier;

public final class AdsGlobals {
    public static final AdsGlobals instance = new AdsGlobals();

    public final LongSupplier clock = SystemClock::elapsedRealtime;
    public final ApplicationHolder applicationHolder = new ApplicationHolder();
    public final Reporter errorReporter = (message, details) ->
            Log.w("Ads", message, details instanceof Throwable ? (Throwable) details : null);
}
