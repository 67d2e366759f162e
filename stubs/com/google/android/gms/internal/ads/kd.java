// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); a mediation adapter config.
package com.google.android.gms.internal.ads;

import java.util.List;

public class kd {
    public List a;
    public String b;
}
