// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); an ad configuration.
package com.google.android.gms.internal.ads;

public class nu {
    public Object a;
    public String g;
}
