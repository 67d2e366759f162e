/*
 * Offers three ways to obtain an app-open ad, all using the context, size, unit id and request
 * captured at construction: through a remote AdCreator, through the registry's local loader, or as
 * an empty holder.
 */
package ads.client;

import android.content.Context;

import objectwrapper.ObjectWrapperImpl;

import com.google.android.gms.internal.ads.od;

import java.util.Objects;

public final class AppOpenAdFactory extends AdFactory {
    public final Context context;
    public final AdSize adSize;
    public final String adUnitId;
    public final od adRequest;
    public final AdTypeRegistry manager;

    public AppOpenAdFactory(AdTypeRegistry adTypeRegistry, Context context, AdSize adSize, String adUnitId, od adRequest) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        // The registry must be non-null because createLocally reads its adLoader, so a null
        // registry fails here at construction.
        Objects.requireNonNull(adTypeRegistry);
        this.manager = adTypeRegistry;
    }

    @Override
    public final Object createFallback() {
        // Records the app_open type against the context, then returns a holder with no ad.
        AdTypeRegistry.recordAdType(this.context, "app_open");
        return new EmptyAdHolder();
    }

    @Override
    public final Object createLocally() {
        // Casts the registry's adLoader to AdLoaderFactory and passes 4 as the type code; the
        // banner factory passes 1 and the interstitial factory 2.
        return ((AdLoaderFactory) this.manager.adLoader).createAd(this.context, this.adSize, this.adUnitId, this.adRequest, 4);
    }

    @Override
    public final Object createRemotely(AdCreator adCreator) {
        // The context is wrapped in an ObjectWrapperImpl so it can be handed to the creator along
        // with the other parameters.
        return adCreator.createAppOpenAd(new ObjectWrapperImpl(this.context), this.adSize, this.adUnitId, this.adRequest, 262180000);
    }
}
