// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); a protobuf ByteString.
package com.google.android.gms.internal.ads;

public class XK {
    public static final VK Y = new VK(new byte[0]);

    public final byte[] bytes;

    public XK(byte[] bytes) {
        this.bytes = bytes;
    }
}
