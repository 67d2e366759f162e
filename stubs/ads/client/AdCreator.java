// Stand-in for GMA's IClientApi (the ads module's entry point; outside library, not served here).
package ads.client;

import android.os.IInterface;

import objectwrapper.ObjectWrapper;

import com.google.android.gms.internal.ads.od;

public interface AdCreator extends IInterface {
    AdManagerService createBannerAd(ObjectWrapper context, AdSize adSize, String adUnitId, od adapterCreator, int clientVersion);

    AdManagerService createInterstitialAd(ObjectWrapper context, AdSize adSize, String adUnitId, od adapterCreator, int clientVersion);

    AdManagerService createAppOpenAd(ObjectWrapper context, AdSize adSize, String adUnitId, od adapterCreator, int clientVersion);
}
