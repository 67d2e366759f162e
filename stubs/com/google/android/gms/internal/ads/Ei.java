// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); rewarded mediation adapter set-up.
package com.google.android.gms.internal.ads;

import android.content.Context;

import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicReference;

public class Ei {
    public Context X;
    public Holder Z;
    public AdapterLookup f0;

    public static final class Holder {
        public Ref a;
    }

    public static final class Ref {
        public final AtomicReference f0 = new AtomicReference();
    }

    public interface AdapterLookup {
        wq a(String adapterName, JSONObject config) throws qu;
    }
}
