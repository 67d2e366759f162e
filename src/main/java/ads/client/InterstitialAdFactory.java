/*
 * Offers three ways to obtain an interstitial ad: through a remote AdCreator, through the
 * registry's local loader, or as an empty holder. Unlike the banner and app-open factories, it
 * holds its request as an md rather than an od.
 */
package ads.client;

import android.content.Context;

import objectwrapper.ObjectWrapperImpl;

import com.google.android.gms.internal.ads.md;

import java.util.Objects;

public final class InterstitialAdFactory extends AdFactory {
    public final Context context;
    public final AdSize adSize;
    public final String adUnitId;
    public final md adRequest;
    public final AdTypeRegistry manager;

    public InterstitialAdFactory(AdTypeRegistry adTypeRegistry, Context context, AdSize adSize, String adUnitId, md adRequest) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        // A null registry fails here rather than later, when createLocally reads its adLoader.
        Objects.requireNonNull(adTypeRegistry);
        this.manager = adTypeRegistry;
    }

    @Override
    public final Object createFallback() {
        // Records the interstitial type against the context, then returns a holder with no ad.
        AdTypeRegistry.recordAdType(this.context, "interstitial");
        return new EmptyAdHolder();
    }

    @Override
    public final Object createLocally() {
        // Casts the registry's adLoader to AdLoaderFactory and passes 2 as the type code, where
        // the banner factory passes 1 and the app-open factory 4.
        return ((AdLoaderFactory) this.manager.adLoader).createAd(this.context, this.adSize, this.adUnitId, this.adRequest, 2);
    }

    @Override
    public final Object createRemotely(AdCreator adCreator) {
        // Wraps the context in an ObjectWrapperImpl so it can be passed to the creator.
        return adCreator.createInterstitialAd(new ObjectWrapperImpl(this.context), this.adSize, this.adUnitId, this.adRequest, 262180000);
    }
}
