/*
 * Offers three ways to obtain a banner ad, all using the context, size, unit id and request
 * captured at construction: through a remote AdCreator, through the registry's local loader, or as
 * an empty holder.
 */
package ads.client;

import android.content.Context;

import objectwrapper.ObjectWrapperImpl;

import com.google.android.gms.internal.ads.od;

import java.util.Objects;

public final class BannerAdFactory extends AdFactory {
    public final Context context;
    public final AdSize adSize;
    public final String adUnitId;
    public final od adRequest;
    public final AdTypeRegistry manager;

    public BannerAdFactory(AdTypeRegistry adTypeRegistry, Context context, AdSize adSize, String adUnitId, od adRequest) {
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
        // Records the banner type against the context, then returns a holder with no ad.
        AdTypeRegistry.recordAdType(this.context, "banner");
        return new EmptyAdHolder();
    }

    @Override
    public final Object createLocally() {
        // Casts the registry's adLoader to AdLoaderFactory and passes 1 as the type code, which
        // distinguishes this factory from the app-open (4) and interstitial (2) ones.
        return ((AdLoaderFactory) this.manager.adLoader).createAd(this.context, this.adSize, this.adUnitId, this.adRequest, 1);
    }

    @Override
    public final Object createRemotely(AdCreator adCreator) {
        // Wraps the context in an ObjectWrapperImpl so it can be passed to the creator.
        return adCreator.createBannerAd(new ObjectWrapperImpl(this.context), this.adSize, this.adUnitId, this.adRequest, 262180000);
    }
}
