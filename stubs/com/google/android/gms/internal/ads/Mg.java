// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); the ad web view factory.
package com.google.android.gms.internal.ads;

import android.content.Context;

import layout.AdSizeSpec;
import sdk.SdkInfo;

public final class Mg {
    public static uh b(Context context, AdSizeSpec size, String url, boolean a, boolean b, Object c, Object d,
            SdkInfo info, Object e, Object f, T8 g, Object h, Object i, Object j, Object k, Object l) {
        throw new IllegalStateException("No ad web view in this build");
    }
}
