// Stand-in for an obfuscated Google Mobile Ads copy of Media3's FlagSet (outside library).
package com.google.android.gms.internal.ads;

import android.util.SparseBooleanArray;

public final class jP {
    public final SparseBooleanArray flags;

    public jP(SparseBooleanArray flags) {
        this.flags = flags;
    }
}
