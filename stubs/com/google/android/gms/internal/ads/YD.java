// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); the overlay event listener.
package com.google.android.gms.internal.ads;

public interface YD {
    void onOverlayEvent(RA event);
}
