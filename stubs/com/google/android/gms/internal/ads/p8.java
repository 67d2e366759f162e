// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here).
package com.google.android.gms.internal.ads;

import android.app.Application;

public class p8 {
    public Application Y;
}
