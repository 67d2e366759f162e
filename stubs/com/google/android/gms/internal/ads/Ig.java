// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); the ExoPlayer adapter.
package com.google.android.gms.internal.ads;

public class Ig {
    public yg l0;
}
