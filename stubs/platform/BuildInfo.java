// Stand-in for AndroidX Media3's Util.SDK_INT (outside library, not served here).
package platform;

import android.os.Build;

public final class BuildInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private BuildInfo() {
    }
}
