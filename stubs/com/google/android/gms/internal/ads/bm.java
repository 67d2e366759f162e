// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here).
package com.google.android.gms.internal.ads;

public class bm {
    public int a;
    public Object c;
    public Object f;

    public void k(Object variant) {
    }
}
