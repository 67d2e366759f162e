// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); a protobuf-lite report message.
package com.google.android.gms.internal.ads;

public class SM {
    public IM image;

    public void J(IM image) {
        this.image = image;
    }
}
