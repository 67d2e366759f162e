// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); the video event listener.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface Kc {
    void a(String event, Map params);
}
