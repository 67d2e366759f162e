// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); a handler wrapper.
package com.google.android.gms.internal.ads;

import android.os.Handler;

public class wt {
    public Handler a;

    public void e(Runnable update) {
        a.post(update);
    }
}
