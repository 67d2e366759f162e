// Stand-in for GMA's IAdManager proxy (outside library, not served here). The transaction codes
// of AdManagerService's methods are not known (no IAdManager stub or proxy is in the tree), so
// each call refuses instead of sending a guessed transaction.
package ads.client;

import android.os.Bundle;
import android.os.IBinder;

import app.ipc.RemoteObject;
import binder.BaseProxy;

import com.google.android.gms.internal.ads.F8;
import com.google.android.gms.internal.ads.Xe;
import com.google.android.gms.internal.ads.oa;

public final class AdManagerProxy extends BaseProxy implements AdManagerService {
    public AdManagerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAdManager", 4);
    }

    /**
     * Every call throws this unchecked exception without touching the binder, unlike a real
     * IAdManager proxy, which sends the call to the remote ad manager; a catch for RemoteException
     * alone does not stop it.
     */
    private static UnsupportedOperationException unknownCode(String method) {
        return new UnsupportedOperationException("IAdManager." + method + ": transaction code not known");
    }

    @Override
    public void destroy() {
        throw unknownCode("destroy");
    }

    @Override
    public void setAppEventListener(oa appEventListener) {
        throw unknownCode("setAppEventListener");
    }

    @Override
    public AdListener getAdListener() {
        throw unknownCode("getAdListener");
    }

    @Override
    public void setAdSize(AdSize adSize) {
        throw unknownCode("setAdSize");
    }

    @Override
    public void setVideoOptions(SettingsFlagsParcel videoOptions) {
        throw unknownCode("setVideoOptions");
    }

    @Override
    public void setAdInspectorListener(AdInspectorListener adInspectorCallback) {
        throw unknownCode("setAdInspectorListener");
    }

    @Override
    public void setAdMetadataListener(Xe adMetadataListener) {
        throw unknownCode("setAdMetadataListener");
    }

    @Override
    public void setDisplayView(RemoteObject displayView) {
        throw unknownCode("setDisplayView");
    }

    @Override
    public void pause() {
        throw unknownCode("pause");
    }

    @Override
    public void setAdLoadListener(AdLoadListener adLoadListener) {
        throw unknownCode("setAdLoadListener");
    }

    @Override
    public boolean isLoading() {
        throw unknownCode("isLoading");
    }

    @Override
    public String getMediationAdapterClassName() {
        throw unknownCode("getMediationAdapterClassName");
    }

    @Override
    public void setAppEventCallback(AppEventCallback onAppEventCallback) {
        throw unknownCode("setAppEventCallback");
    }

    @Override
    public void setUserId(String userId) {
        throw unknownCode("setUserId");
    }

    @Override
    public void loadAd(AdRequest adRequest, AdLoadCallback adLoadCallback) {
        throw unknownCode("loadAd");
    }

    @Override
    public void setNativeAdOptions(F8 nativeAdOptions) {
        throw unknownCode("setNativeAdOptions");
    }

    @Override
    public ResponseInfo getResponseInfo() {
        throw unknownCode("getResponseInfo");
    }

    @Override
    public RemoteObject getWrappedView() {
        throw unknownCode("getWrappedView");
    }

    @Override
    public void resume() {
        throw unknownCode("resume");
    }

    @Override
    public void stopLoading() {
        throw unknownCode("stopLoading");
    }

    @Override
    public void showInterstitial() {
        throw unknownCode("showInterstitial");
    }

    @Override
    public boolean isReady() {
        throw unknownCode("isReady");
    }

    @Override
    public Bundle getAdMetadata() {
        throw unknownCode("getAdMetadata");
    }

    @Override
    public void cancel() {
        throw unknownCode("cancel");
    }

    @Override
    public long getLastRefreshTime() {
        throw unknownCode("getLastRefreshTime");
    }

    @Override
    public void start() {
        throw unknownCode("start");
    }

    @Override
    public String getAdUnitId() {
        throw unknownCode("getAdUnitId");
    }

    @Override
    public void setAdListener(AdListener adListener) {
        throw unknownCode("setAdListener");
    }

    @Override
    public AdSize getAdSize() {
        throw unknownCode("getAdSize");
    }

    @Override
    public boolean canLoad(AdRequest adRequest) {
        throw unknownCode("canLoad");
    }

    @Override
    public void dispose() {
        throw unknownCode("dispose");
    }

    @Override
    public void setAdDebugListener(AdDebugListener adDebugListener) {
        throw unknownCode("setAdDebugListener");
    }

    @Override
    public void refresh() {
        throw unknownCode("refresh");
    }

    @Override
    public void setManualRefresh(boolean manualRefresh) {
        throw unknownCode("setManualRefresh");
    }

    @Override
    public void setMuted(boolean muted) {
        throw unknownCode("setMuted");
    }

    @Override
    public AppEventListener getRequestInfo() {
        throw unknownCode("getRequestInfo");
    }

    @Override
    public void recycle() {
        throw unknownCode("recycle");
    }

    @Override
    public boolean isPaused() {
        throw unknownCode("isPaused");
    }

    @Override
    public void setAdFailedListener(AdFailedListener adFailedListener) {
        throw unknownCode("setAdFailedListener");
    }

    @Override
    public String getMediationAdapterName() {
        throw unknownCode("getMediationAdapterName");
    }

    @Override
    public void setAdRequestOptions(AppEventListener adRequestOptions) {
        throw unknownCode("setAdRequestOptions");
    }

    @Override
    public AppEventProxy getAppEventListenerProxy() {
        throw unknownCode("getAppEventListenerProxy");
    }

    @Override
    public void setRefreshInterval(long refreshInterval) {
        throw unknownCode("setRefreshInterval");
    }
}
