// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here).
package com.google.android.gms.internal.ads;

public final class ey {
    public final int a;
    public final Object b;

    public ey(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
