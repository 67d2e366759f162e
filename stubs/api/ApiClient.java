// Stand-in for GMA's per-format ad preloader base (outside library, not served here); it only keeps
// its context and ad format.
package api;

import android.content.Context;

import adconfig.AdFormat;

public class ApiClient {
    public final Context context;
    public final AdFormat adFormat;

    public ApiClient(Context context, AdFormat adFormat) {
        this.context = context;
        this.adFormat = adFormat;
    }
}
