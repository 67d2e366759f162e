// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); the mediation adapter status source.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class Ro {
    public Executor i;

    public abstract List b();
}
