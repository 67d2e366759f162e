// Stand-in for an obfuscated Google Mobile Ads listener-event interface (outside library).
package com.google.android.gms.internal.ads;

public interface Ao {
    void p(Object listener);
}
