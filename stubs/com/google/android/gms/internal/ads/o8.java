// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); a content fetch record.
package com.google.android.gms.internal.ads;

public class o8 {
    public int k;

    public o8(int a, int b, int c, int d, int e, int f, int g, boolean h) {
    }

    public void b() {
    }
}
