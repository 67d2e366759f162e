// Stand-in for GMA's MobileAds initializer singleton (client zzej; outside library, not served here).
// DispatchRunnable knows it as client.MobileAdsInitializer, the one instance there is.
package ads.client;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import adconfig.RequestConfiguration;
import client.AppOpenAdInitializer;
import client.MobileAdsInitializer;
import objectwrapper.ObjectWrapperImpl;
import reply.MethodResult;

import com.google.android.gms.internal.ads.zr;

import java.util.ArrayList;
import java.util.List;

public class AdsCoordinator {
    private static MobileAdsInitializer instance;

    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList();
    public boolean initializing;
    public boolean initialized;
    public final Object settingLock = new Object();
    public MobileAdsSettingManager settingsManager;
    public RequestConfiguration requestConfig = new RequestConfiguration();
    public PendingCall pendingCall;
    public AdInitializer interstitialAdInitializer;
    public PreloaderAdapter rewardedPreloader;
    public AppOpenAdInitializer appOpenInitializer;
    public Context context;

    public static synchronized MobileAdsInitializer getInstance() {
        if (instance == null) {
            instance = new MobileAdsInitializer();
        }
        return instance;
    }

    public static zr toInitializationStatus(List statuses) {
        return new zr(statuses);
    }

    // The ads module's IMobileAdsSettingManager, reached through its proxy.
    public void attachContext(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        if (settingsManager == null) {
            settingsManager = new MobileAdsSettingManagerProxy(AdsModule.settingManager());
        }
    }

    // MobileAds.openAdInspector as the Flutter ads plugin calls it: the pending call is answered
    // when the inspector closes (ErrorReportingCallback).
    public void openAdInspector(Context context, MethodResult result) {
        synchronized (settingLock) {
            attachContext(context);
            pendingCall = new PendingCall(result);
            try {
                settingsManager.setAdInspectorClosedListener(new ErrorReportingCallback(0));
            } catch (RemoteException e) {
                Log.e("Ads", "Unable to open the ad inspector.", e);
                result.error("0", "Ad inspector had an internal error.", "com.google.android.gms.ads");
            }
        }
    }

    public zr getInitializationStatus() {
        synchronized (settingLock) {
            if (settingsManager == null) {
                throw new IllegalStateException("MobileAds.initialize() must be called prior to getting initialization status.");
            }
            try {
                return toInitializationStatus(settingsManager.getAdUnits());
            } catch (RemoteException e) {
                Log.e("Ads", "Unable to get Initialization status.", e);
                return toInitializationStatus(new ArrayList());
            }
        }
    }

    public void initializeNow() {
        MobileAdsSettingManager manager = settingsManager;
        if (manager == null) {
            return;
        }
        try {
            manager.initialize();
            manager.setMobileAdsAppId(new ObjectWrapperImpl(null), null);
        } catch (RemoteException e) {
            Log.w("Ads", "MobileAdsSettingManager initialization failed", e);
        }
    }

    // The Flutter ads plugin's ad-inspector-closed listener: it answers the pending method call.
    public static final class PendingCall {
        public final MethodResult result;

        public PendingCall(MethodResult result) {
            this.result = result;
        }
    }
}
