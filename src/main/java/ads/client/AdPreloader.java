/*
 * Declares the binder interface for preloading ads by format and ad unit. It covers starting and
 * stopping preloading, querying availability and stored results, and obtaining app-open, rewarded
 * and manager objects for a unit.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.internal.ads.D8;
import com.google.android.gms.internal.ads.kf;
import com.google.android.gms.internal.ads.md;

public interface AdPreloader extends IInterface {
    D8 createAppOpenAd(String adUnitId);

    kf createRewardedAd(String adUnitId);

    Bundle getAdBundle(int adFormat);

    AdManagerService getAdManager(String adUnitId);

    int getAdapterResult(int adFormat, String adUnitId);

    PreloadConfigParcel getAdInfo(int adFormat, String adUnitId);

    boolean hasPreloadedAd(int adFormat, String adUnitId);

    boolean isPreloadAvailable(int adFormat, String adUnitId);

    void setListener(md listener);

    void stopPreloading(int adFormat);

    boolean startPreloading(String adUnitId, PreloadConfigParcel config, PreloadCallback callback);
}
