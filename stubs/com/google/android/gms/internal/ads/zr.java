// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); InitializationStatus: the adapter statuses.
package com.google.android.gms.internal.ads;

import java.util.List;

public class zr {
    public final List statuses;

    public zr(List statuses) {
        this.statuses = statuses;
    }
}
