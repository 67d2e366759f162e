// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); a mediation adapter holder.
package com.google.android.gms.internal.ads;

public abstract class vu {
    public qd a;

    public abstract boolean a();
}
