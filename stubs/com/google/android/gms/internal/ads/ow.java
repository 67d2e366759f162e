// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); active-view tracking.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class ow {
    public final Map d = new HashMap();
    public jw.Reporter e;
}
