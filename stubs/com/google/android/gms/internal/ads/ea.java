// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); a flag with its default value.
package com.google.android.gms.internal.ads;

public class ea {
    public final Object defaultValue;

    public ea(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
