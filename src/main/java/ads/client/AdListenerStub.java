/*
 * Stands in as an ad loader builder that accepts every configuration call and discards it, except
 * for the listener, which it keeps in a public field. createCallback hands back a
 * ServicesUnavailableCallback that holds this instance as its owner, so any loader built here only
 * reports that the required services are unavailable. The setters may be called in any order, and
 * only setListener changes state.
 */
package ads.client;

import adoptions.PublisherOptions;
import adoptions.ViewOptions;

import com.google.android.gms.internal.ads.Cb;
import com.google.android.gms.internal.ads.Db;
import com.google.android.gms.internal.ads.Ec;
import com.google.android.gms.internal.ads.Fb;
import com.google.android.gms.internal.ads.Hb;
import com.google.android.gms.internal.ads.Ic;
import com.google.android.gms.internal.ads.Jb;
import com.google.android.gms.internal.ads.Lb;
import com.google.android.gms.internal.ads.hb;

public final class AdListenerStub extends AdLoaderBuilderBase {
    /**
     * Written only by setListener. It stays null until that call, and a later call replaces the
     * earlier listener.
     */
    public AdListenerService listener;

    @Override // adclient.AdLoaderBuilderBase
    public final void onAdClicked(Cb clickInfo) {
    }

    @Override // adclient.AdLoaderBuilderBase
    public final void onAdFailed(Db failure) {
    }

    @Override // adclient.AdLoaderBuilderBase
    public final void onAdImpression(hb impression) {
    }

    @Override // adclient.AdLoaderBuilderBase
    public final void onAdManagerEvent(Ec event) {
    }

    @Override // adclient.AdLoaderBuilderBase
    public final void onCustomTemplate(String templateId, Hb templateListener, Fb clickListener) {
    }

    @Override // adclient.AdLoaderBuilderBase
    public final void onNativeAd(Jb nativeAdListener, AdSize adSize) {
    }

    @Override // adclient.AdLoaderBuilderBase
    public final void onPublisherInit(PublisherOptions options) {
    }

    @Override // adclient.AdLoaderBuilderBase
    public final void onRewarded(Lb rewardListener) {
    }

    @Override // adclient.AdLoaderBuilderBase
    public final void onVideoEvent(Ic videoListener) {
    }

    @Override // adclient.AdLoaderBuilderBase
    public final AdLoader createCallback() {
        // Each call creates a new callback, and each one points back to this stub.
        return new ServicesUnavailableCallback(this);
    }

    @Override // adclient.AdLoaderBuilderBase
    public final void setAdManagerCallback(AdManagerCallback callback) {
    }

    @Override // adclient.AdLoaderBuilderBase
    public final void setAppEventListener(ViewOptions options) {
    }

    @Override // adclient.AdLoaderBuilderBase
    public final void setListener(AdListenerService listener) {
        this.listener = listener;
    }
}
