// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); the crash reporter.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class Ce {
    public static Ce a(Context context) {
        return new Ce();
    }

    public static Ce e(Context context) {
        return new Ce();
    }

    public void b(String where, Throwable failure) {
        Log.w("Ads", where, failure);
    }
}
