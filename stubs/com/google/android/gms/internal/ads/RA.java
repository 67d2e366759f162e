// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); an overlay event: code and URL.
package com.google.android.gms.internal.ads;

public final class RA {
    public final int a;
    public final String b;

    public RA(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
