// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); the /requestReload handler.
package com.google.android.gms.internal.ads;

import app.imageloader.ActionScheduler;

public final class Rc {
    public final Xc a;
    public final Oc b;
    public final ActionScheduler c;

    public Rc(Xc a, Oc b, ActionScheduler c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
