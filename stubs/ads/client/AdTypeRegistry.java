// Stand-in for two outside classes under one invented name (neither library is served here):
// GMA's ClientApiBroker (field adLoader, the no-ads fallback record) and, for DispatchingHelper,
// a datatransport provider; get() hands out the object it holds.
package ads.client;

import android.content.Context;
import android.util.Log;

public final class AdTypeRegistry {
    public final Object adLoader;

    public AdTypeRegistry(Object adLoader) {
        this.adLoader = adLoader;
    }

    public Object get() {
        return adLoader;
    }

    // The real SDK sends a "no_ads_fallback" ping for the flow; here it is only logged.
    public static void recordAdType(Context context, String flow) {
        Log.i("Ads", "no_ads_fallback: " + flow);
    }
}
