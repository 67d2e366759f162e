// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here).
package com.google.android.gms.internal.ads;

public abstract class Qv {
    public abstract void n(Tv value, int code);
}
