// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); the JavaScript engine load listener.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class Uc {
    public final Xc a;
    public final ArrayList b;
    public final long c;
    public final Wc d;
    public final Oc e;

    public Uc(Xc a, ArrayList b, long c, Wc d, Oc e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
