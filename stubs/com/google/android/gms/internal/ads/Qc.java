// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); the /jsLoaded handler.
package com.google.android.gms.internal.ads;

public final class Qc {
    public final Xc a;
    public final long b;
    public final Wc c;
    public final Oc d;

    public Qc(Xc a, long b, Wc c, Oc d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
