// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); a visibility state.
package com.google.android.gms.internal.ads;

public enum mw {
    NOT_VISIBLE
}
