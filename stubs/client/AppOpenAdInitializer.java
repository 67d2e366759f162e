// Stand-in for a Google Mobile Ads internal per-format preloader (outside library, not served here).
package client;

import adconfig.AdFormat;

import android.content.Context;

public class AppOpenAdInitializer {
    public final Context context;
    public final AdFormat format;

    public AppOpenAdInitializer(Context context, AdFormat format) {
        this.context = context;
        this.format = format;
    }
}
