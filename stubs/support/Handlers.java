// Stand-in for Google Mobile Ads' UI handler holder (outside library, not served here).
package support;

import android.os.Handler;
import android.os.Looper;

public final class Handlers {
    public static final Handler uiHandler = new Handler(Looper.getMainLooper());
}
