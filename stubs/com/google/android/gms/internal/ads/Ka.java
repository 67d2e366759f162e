// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); initialization thread switches.
package com.google.android.gms.internal.ads;

public final class Ka {
    public static final Ka a = new Ka(false);
    public static final Ka b = new Ka(false);

    private final Object value;

    public Ka(Object value) {
        this.value = value;
    }

    public Object r() {
        return value;
    }
}
