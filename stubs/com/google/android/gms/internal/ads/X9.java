// Stand-in for an obfuscated Google Mobile Ads protobuf-lite message holding a K9 (outside library).
package com.google.android.gms.internal.ads;

public final class X9 {
    public K9 settings;

    public void I(K9 value) {
        value.getClass();
        this.settings = value;
    }
}
