// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); a protobuf literal ByteString.
package com.google.android.gms.internal.ads;

public class VK extends XK {
    public VK(byte[] bytes) {
        super(bytes);
    }
}
