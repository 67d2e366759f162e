// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here).
package com.google.android.gms.internal.ads;

public final class vt {
    public final KO a;
    public final KN b;
    public final int c;

    public vt(KO a, KN b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
