// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); a report collector.
package com.google.android.gms.internal.ads;

public class zf {
    public final Object h = new Object();
    public hL a;
}
