// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); a listener call.
package com.google.android.gms.internal.ads;

public final class AE implements Cl {
    public final Object a;
    public final int b;

    public AE(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void p(Object listener) {
    }
}
