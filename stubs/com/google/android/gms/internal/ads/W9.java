// Stand-in for an obfuscated Google Mobile Ads protobuf-lite builder of an X9 message (outside library).
package com.google.android.gms.internal.ads;

public final class W9 extends hL {
    public W9() {
        super(new X9());
    }
}
