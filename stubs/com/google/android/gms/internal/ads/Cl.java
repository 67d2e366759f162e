// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); a call made on each listener of an event emitter.
package com.google.android.gms.internal.ads;

public interface Cl {
    void p(Object listener);
}
