// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); the JavaScript engine load timeout.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class Tc implements Runnable {
    public final Xc a;
    public final Wc b;
    public final Oc c;
    public final ArrayList d;
    public final long e;
    public final int f;

    public Tc(Xc a, Wc b, Oc c, ArrayList d, long e, int f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public void run() {
    }
}
