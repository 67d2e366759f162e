/*
 * Turns each AdPreloader call into a binder transaction. Arguments go into a fresh data parcel in
 * a fixed order, the call is sent under its own code, and any reply is decoded and recycled before
 * the method returns. Methods that return remote objects read a strong binder, then either use the
 * in-process implementation found under its descriptor or wrap the binder in a proxy. Calls with
 * no result go through transactWithoutReply and have no reply parcel to release.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import binder.BaseProxy;

import com.google.android.gms.internal.ads.C8;
import com.google.android.gms.internal.ads.D8;
import com.google.android.gms.internal.ads.Z7;
import com.google.android.gms.internal.ads.ff;
import com.google.android.gms.internal.ads.gf;
import com.google.android.gms.internal.ads.kf;
import com.google.android.gms.internal.ads.md;
import com.google.android.gms.internal.ads.qj;

// Binder proxy for the remote IAdPreloader; the numbers passed to the transact calls are the transaction codes.
public final class AdPreloaderProxy extends BaseProxy implements AdPreloader {
    @Override // ads.client.AdPreloader
    public final kf createRewardedAd(String adUnitId) {
        Parcel data = obtainData();
        data.writeString(adUnitId);
        Parcel reply = transactForReply(data, 13);
        // A null binder leaves the result null.
        IBinder readStrongBinder = reply.readStrongBinder();
        int rewardedStubValue = gf.X;
        kf rewardedAd = null;
        if (readStrongBinder != null) {
            // queryLocalInterface returns an implementation in this process registered under the
            // rewarded-ad descriptor; otherwise ff wraps the raw binder.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
            if (queryLocalInterface instanceof kf) {
                rewardedAd = (kf) queryLocalInterface;
            } else {
                rewardedAd = new ff(readStrongBinder);
            }
        }
        // The reply is recycled only after the binder has been read, because a recycled Parcel's
        // contents can no longer be used.
        reply.recycle();
        return rewardedAd;
    }

    @Override // ads.client.AdPreloader
    public final Bundle getAdBundle(int adFormat) {
        Parcel data = obtainData();
        data.writeInt(adFormat);
        Parcel reply = transactForReply(data, 15);
        // The reply and Bundle.CREATOR go to Z7.b, whose result is cast. The reply must not be
        // recycled before this read.
        Bundle bundle = (Bundle) Z7.b(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override // ads.client.AdPreloader
    public final int getAdapterResult(int adFormat, String adUnitId) {
        Parcel data = obtainData();
        data.writeInt(adFormat);
        // Arguments must be written in the order the remote side reads them: format first, then
        // unit id.
        data.writeString(adUnitId);
        Parcel reply = transactForReply(data, 16);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override // ads.client.AdPreloader
    public final boolean isPreloadAvailable(int adFormat, String adUnitId) {
        Parcel data = obtainData();
        data.writeInt(adFormat);
        data.writeString(adUnitId);
        Parcel reply = transactForReply(data, 10);
        ClassLoader classLoader = Z7.a;
        // The boolean comes back as an int, and any nonzero value counts as true.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override // ads.client.AdPreloader
    public final PreloadConfigParcel getAdInfo(int adFormat, String adUnitId) {
        Parcel data = obtainData();
        data.writeInt(adFormat);
        data.writeString(adUnitId);
        Parcel reply = transactForReply(data, 14);
        PreloadConfigParcel config = (PreloadConfigParcel) Z7.b(reply, PreloadConfigParcel.CREATOR);
        reply.recycle();
        return config;
    }

    @Override // ads.client.AdPreloader
    public final void stopPreloading(int adFormat) {
        Parcel data = obtainData();
        data.writeInt(adFormat);
        // No reply is requested, so there is nothing to recycle here.
        transactWithoutReply(data, 18);
    }

    @Override // ads.client.AdPreloader
    public final boolean startPreloading(String adUnitId, PreloadConfigParcel config, PreloadCallback callback) {
        Parcel data = obtainData();
        data.writeString(adUnitId);
        // The config and then the callback follow the unit id in this exact order, written by Z7
        // helpers rather than directly.
        Z7.c(data, config);
        Z7.e(data, callback);
        Parcel reply = transactForReply(data, 9);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override // ads.client.AdPreloader
    public final void setListener(md listener) {
        Parcel data = obtainData();
        // The listener is written by Z7.e, the same helper that writes startPreloading's callback.
        Z7.e(data, listener);
        transactWithoutReply(data, 8);
    }

    @Override // ads.client.AdPreloader
    public final boolean hasPreloadedAd(int adFormat, String adUnitId) {
        Parcel data = obtainData();
        data.writeInt(adFormat);
        data.writeString(adUnitId);
        Parcel reply = transactForReply(data, 17);
        ClassLoader classLoader = Z7.a;
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override // ads.client.AdPreloader
    public final AdManagerService getAdManager(String adUnitId) {
        AdManagerService adManagerService;
        Parcel data = obtainData();
        data.writeString(adUnitId);
        Parcel reply = transactForReply(data, 11);
        IBinder readStrongBinder = reply.readStrongBinder();
        // Same null check and local-or-proxy lookup as createRewardedAd, using the IAdManager
        // descriptor with AdManagerProxy as the wrapper.
        if (readStrongBinder == null) {
            adManagerService = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
            if (queryLocalInterface instanceof AdManagerService) {
                adManagerService = (AdManagerService) queryLocalInterface;
            } else {
                adManagerService = new AdManagerProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return adManagerService;
    }

    @Override // ads.client.AdPreloader
    public final D8 createAppOpenAd(String adUnitId) {
        D8 appOpenAd;
        Parcel data = obtainData();
        data.writeString(adUnitId);
        Parcel reply = transactForReply(data, 12);
        IBinder readStrongBinder = reply.readStrongBinder();
        int appOpenStubValue = qj.h0;
        // Same pattern for app-open ads, with C8 wrapping a remote binder.
        if (readStrongBinder == null) {
            appOpenAd = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
            if (queryLocalInterface instanceof D8) {
                appOpenAd = (D8) queryLocalInterface;
            } else {
                appOpenAd = new C8(readStrongBinder);
            }
        }
        reply.recycle();
        return appOpenAd;
    }

    public AdPreloaderProxy(IBinder iBinder) {
        // The descriptor names the remote interface that these transaction codes belong to.
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdPreloader", 4);
    }
}
