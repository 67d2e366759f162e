// Stand-in for an obfuscated Google Mobile Ads listener that takes an int code (outside library).
package com.google.android.gms.internal.ads;

public interface LO {
    void a(int code);

    void b(int code);

    void d(int code);
}
