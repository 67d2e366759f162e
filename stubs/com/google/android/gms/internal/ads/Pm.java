// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here).
package com.google.android.gms.internal.ads;

import support.AdEventReporter;

public class Pm {
    public AdEventReporter a;
    public nu b;
    public Gm d;
}
