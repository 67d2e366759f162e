// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); an ad view state holder.
package com.google.android.gms.internal.ads;

import android.view.View;

public abstract class Gm {
    public View o;

    public abstract int q();
}
