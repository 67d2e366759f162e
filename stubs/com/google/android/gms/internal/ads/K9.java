// Stand-in for an obfuscated Google Mobile Ads protobuf-lite message: an enabled flag and a level.
package com.google.android.gms.internal.ads;

public final class K9 {
    private boolean enabled;
    private int level;

    public static hL A() {
        return new hL(new K9());
    }

    public boolean z() {
        return enabled;
    }

    public void B(boolean value) {
        this.enabled = value;
    }

    public void C(int value) {
        this.level = value;
    }
}
