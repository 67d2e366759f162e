// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); a mediation adapter wrapper.
package com.google.android.gms.internal.ads;

public class wq {
    public Object b;
    public Object c;
}
