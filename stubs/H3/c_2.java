// Stand-in for Play services basement's Wrappers and PackageManagerWrapper (obfuscated; outside
// library, not served here).
package H3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class c_2 {
    private static c_2 instance;

    private final Context context;

    private c_2(Context context) {
        this.context = context;
    }

    public static synchronized c_2 a(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != appContext) {
            instance = new c_2(appContext);
        }
        return instance;
    }

    // getApplicationInfo with its arguments reversed.
    public ApplicationInfo b(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
