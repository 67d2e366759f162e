// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); the video player listener.
package com.google.android.gms.internal.ads;

public interface yg {
    void c(String event, String key1, String value1, String key2, String value2);

    void e();
}
