// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); a listener call.
package com.google.android.gms.internal.ads;

public final class iy implements Cl {
    public final int a;
    public final Object b;

    public iy(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void p(Object listener) {
    }
}
