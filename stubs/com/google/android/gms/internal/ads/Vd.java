// Stand-in for an obfuscated Google Mobile Ads copy of Media3's Assertions (outside library).
package com.google.android.gms.internal.ads;

public final class Vd {
    private Vd() {}

    public static void M(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
