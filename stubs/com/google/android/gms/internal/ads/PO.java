// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here).
package com.google.android.gms.internal.ads;

public abstract class PO {
    public Config d;

    public abstract KO x(vQ request);

    public abstract void s(KO request, int code, vt callback);

    public static final class Config {
        public Object g0;
    }
}
