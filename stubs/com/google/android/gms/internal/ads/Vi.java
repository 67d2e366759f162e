// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); attribution reporting.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Vi {
    public Context a;
}
