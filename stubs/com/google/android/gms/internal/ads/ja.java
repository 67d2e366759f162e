// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); the flag list.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ja {
    public static final ea e = new ea(0);
    public static final ea q6 = new ea(false);
    public static final ea ed = new ea(false);
    public static final ea G2 = new ea(false);
    public static final ea Kc = new ea(false);
    public static final ea L8 = new ea(false);
    public static final ea N8 = new ea(false);
    public static final ea O0 = new ea("");
    public static final ea Sb = new ea(false);
    public static final ea Z1 = new ea(false);

    public static void a(Context context) {
    }
}
