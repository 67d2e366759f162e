/*
 * Thin ApiClient subclass that passes the context and format settings straight to its base.
 */
package ads.client;

import android.content.Context;

import api.ApiClient;
import adconfig.AdFormat;

public final class PreloaderAdapter extends ApiClient {
    public PreloaderAdapter(Context context, AdFormat settings) {
        super(context, settings);
    }
}
