// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); an ad listener that takes the ad error.
package com.google.android.gms.internal.ads;

import ads.client.AdEvent;

public interface Sr {
    void R(AdEvent event);
}
