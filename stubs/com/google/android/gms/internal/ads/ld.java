// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); mediation adapter configs.
package com.google.android.gms.internal.ads;

import java.util.List;

public class ld {
    public List a;
}
