// Stand-in for an obfuscated Google Mobile Ads callback that fills a message builder (outside library).
package com.google.android.gms.internal.ads;

public interface S8 {
    void a(W9 builder);
}
