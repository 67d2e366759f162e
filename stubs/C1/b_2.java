// Stand-in for androidx privacysandbox's AdServicesInfo (outside library, not served here); a.a() is the AdServices extension version.
package C1;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    public int a() {
        return Build.VERSION.SDK_INT >= 30 ? SdkExtensions.getExtensionVersion(1000000) : 0;
    }
}
