// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); the ad web view controller.
package com.google.android.gms.internal.ads;

public abstract class Hh {
    public uh X;

    public abstract void d4(Object config);
}
