// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); a to-string helper value holder.
package com.google.android.gms.internal.ads;

public final class Mu {
    public final int X;
    public Object Y;
    public Mu Z;

    public Mu(int kind, boolean unused) {
        this.X = kind;
    }
}
