// Stand-in for GMA's IAdLoaderBuilder.Stub (outside library, not served here). Its transaction
// table is not part of this stand-in: incoming transactions are reported as not handled.
package ads.client;

import android.os.Parcel;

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
import com.google.android.gms.internal.ads.Y7;
import com.google.android.gms.internal.ads.hb;

public abstract class AdLoaderBuilderBase extends Y7 {
    public AdLoaderBuilderBase() {
        super("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
    }

    public abstract void onAdClicked(Cb clickInfo);

    public abstract void onAdFailed(Db failure);

    public abstract void onAdImpression(hb impression);

    public abstract void onAdManagerEvent(Ec event);

    public abstract void onCustomTemplate(String templateId, Hb templateListener, Fb clickListener);

    public abstract void onNativeAd(Jb nativeAdListener, AdSize adSize);

    public abstract void onPublisherInit(PublisherOptions options);

    public abstract void onRewarded(Lb rewardListener);

    public abstract void onVideoEvent(Ic videoListener);

    public abstract AdLoader createCallback();

    public abstract void setAdManagerCallback(AdManagerCallback callback);

    public abstract void setAppEventListener(ViewOptions options);

    public abstract void setListener(AdListenerService listener);

    @Override
    public boolean b4(int code, Parcel data, Parcel reply) {
        return false;
    }
}
