// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); active-view tracking.
package com.google.android.gms.internal.ads;

import android.view.View;

public class jw {
    public boolean f;
    public Reporter b;

    public void b(View view) {
    }

    public interface Reporter {
        void a(View view, mw state);
    }
}
