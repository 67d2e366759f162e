// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); a protobuf-lite image message.
package com.google.android.gms.internal.ads;

public class IM {
    public XK data;
    public String mimeType;
    public int type;

    public static hL z() {
        return new hL(new IM());
    }

    public void A(String mimeType) {
        this.mimeType = mimeType;
    }

    public void B(XK data) {
        this.data = data;
    }

    public void C(int type) {
        this.type = type;
    }
}
