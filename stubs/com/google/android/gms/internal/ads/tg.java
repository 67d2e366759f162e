// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); the media player view.
package com.google.android.gms.internal.ads;

public class tg {
    public Kc h0;
    public Integer x0;
    public yg v0;
}
