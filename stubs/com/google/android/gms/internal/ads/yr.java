// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); the network type observer.
package com.google.android.gms.internal.ads;

public class yr {
    public Object c;

    public void c(int networkType) {
    }
}
