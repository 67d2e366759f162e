// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); a future callback: success and failure.
package com.google.android.gms.internal.ads;

public interface bx {
    void t(Object result);

    void z(Throwable failure);
}
