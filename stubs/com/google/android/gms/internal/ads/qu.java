// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); the adapter failure.
package com.google.android.gms.internal.ads;

public class qu extends Exception {
    public qu(Throwable cause) {
        super(cause);
    }
}
