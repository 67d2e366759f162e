// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); a protobuf-lite message builder.
package com.google.android.gms.internal.ads;

public class hL {
    public final Object Y;

    public hL(Object message) {
        this.Y = message;
    }

    public void b() {
    }

    public Object d() {
        return Y;
    }
}
