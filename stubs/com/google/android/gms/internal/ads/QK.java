// Stand-in for the Transcoder library's DefaultAudioStrategy options under this obfuscated name (outside library).
package com.google.android.gms.internal.ads;

/**
 * a channels, b sample rate, c bit rate, d MIME type.
 */
public class QK {
    public int a;
    public int b;
    public long c;
    public String d;
}
