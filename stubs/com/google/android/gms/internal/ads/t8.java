// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); the content fetch task.
package com.google.android.gms.internal.ads;

import android.view.View;

import impressions.ImpressionResult;

public abstract class t8 {
    public int h0;
    public int i0;
    public int j0;
    public int k0;
    public int l0;
    public int m0;
    public int n0;
    public boolean q0;
    public String o0;
    public Z4_2 f0;

    public abstract ImpressionResult a(View view, o8 record);
}
