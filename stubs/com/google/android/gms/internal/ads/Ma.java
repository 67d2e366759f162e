// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); a JavaScript engine switch.
package com.google.android.gms.internal.ads;

public final class Ma {
    public static final Ma d = new Ma(false);

    private final Object value;

    public Ma(Object value) {
        this.value = value;
    }

    public Object r() {
        return value;
    }
}
