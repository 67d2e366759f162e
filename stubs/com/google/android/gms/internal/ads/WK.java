// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); a protobuf ByteString output.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

public class WK extends ByteArrayOutputStream {
    public XK a() {
        return new XK(toByteArray());
    }
}
