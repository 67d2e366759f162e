// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here).
package com.google.android.gms.internal.ads;

public final class Nc implements Runnable {
    public final Oc a;
    public final String b;
    public final int c;

    public Nc(Oc a, String b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
    }
}
