/*
 * Declares the operations an ad manager exposes as a binder interface. They cover lifecycle
 * control (start, pause, resume, stop, cancel, destroy, dispose, recycle), loading and refreshing
 * ads, registering many kinds of listeners and callbacks, and getters for size, ad unit id,
 * mediation adapter, response info and metadata. The interface only fixes signatures, so call
 * order and threading rules are left to its implementations.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import app.ipc.RemoteObject;

import com.google.android.gms.internal.ads.F8;
import com.google.android.gms.internal.ads.Xe;
import com.google.android.gms.internal.ads.oa;

public interface AdManagerService extends IInterface {

    void destroy();

    /**
     * Two app-event hooks exist with different parameter types: this one takes oa, while
     * setAppEventCallback takes AppEventCallback.
     */
    void setAppEventListener(oa appEventListener);

    AdListener getAdListener();

    void setAdSize(AdSize adSize);

    void setVideoOptions(SettingsFlagsParcel videoOptions);

    void setAdInspectorListener(AdInspectorListener adInspectorCallback);

    void setAdMetadataListener(Xe adMetadataListener);

    void setDisplayView(RemoteObject displayView);

    void pause();

    void setAdLoadListener(AdLoadListener adLoadListener);

    boolean isLoading();

    String getMediationAdapterClassName();

    void setAppEventCallback(AppEventCallback onAppEventCallback);

    void setUserId(String userId);

    void loadAd(AdRequest adRequest, AdLoadCallback adLoadCallback);

    void setNativeAdOptions(F8 nativeAdOptions);

    ResponseInfo getResponseInfo();

    RemoteObject getWrappedView();

    void resume();

    void stopLoading();

    void showInterstitial();

    boolean isReady();

    Bundle getAdMetadata();

    void cancel();

    long getLastRefreshTime();

    void start();

    String getAdUnitId();

    void setAdListener(AdListener adListener);

    AdSize getAdSize();

    boolean canLoad(AdRequest adRequest);

    void dispose();

    void setAdDebugListener(AdDebugListener adDebugListener);

    void refresh();

    void setManualRefresh(boolean manualRefresh);

    void setMuted(boolean muted);

    /**
     * Despite its name, getRequestInfo returns an AppEventListener, the same type that
     * setAdRequestOptions accepts.
     */
    AppEventListener getRequestInfo();

    void recycle();

    boolean isPaused();

    void setAdFailedListener(AdFailedListener adFailedListener);

    String getMediationAdapterName();

    void setAdRequestOptions(AppEventListener adRequestOptions);

    AppEventProxy getAppEventListenerProxy();

    void setRefreshInterval(long refreshInterval);

}
