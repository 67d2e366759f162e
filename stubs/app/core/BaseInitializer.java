// Stand-in for GMA's per-format ad preloader base (outside library, not served here); it only keeps
// its context and ad format.
package app.core;

import android.content.Context;

import adconfig.AdFormat;

public class BaseInitializer {
    public final Context context;
    public final AdFormat adFormat;

    public BaseInitializer(Context context, AdFormat adFormat) {
        this.context = context;
        this.adFormat = adFormat;
    }
}
