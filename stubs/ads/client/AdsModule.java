// Stand-in for the Google Mobile Ads module and ad server on the far side of the binder
// (outside library, not served here). It serves no real ads: a request for one of Google's
// sample ad units ("ca-app-pub-3940256099942544/...") is filled with a placeholder, any other
// gets no fill. Every answer goes back through the caller's binder, as a remote process would.
package ads.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import objectwrapper.ObjectWrapper;

import com.google.android.gms.internal.ads.Ac;
import com.google.android.gms.internal.ads.Bc;
import com.google.android.gms.internal.ads.Y7;
import com.google.android.gms.internal.ads.Z7;
import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.xc;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public final class AdsModule {
    private static final String DOMAIN = "com.google.android.gms.ads";
    private static SettingManager settingManager;

    private AdsModule() {
    }

    public static synchronized IBinder settingManager() {
        if (settingManager == null) {
            settingManager = new SettingManager();
        }
        return settingManager;
    }

    public static IBinder adManagerCreator() {
        return new AdManagerCreator();
    }

    public static IBinder preloader() {
        return new Preloader();
    }

    // The user closes the open ad inspector.
    public static void closeAdInspector() {
        SettingManager manager = (SettingManager) settingManager();
        AdInspectorClosedListener listener = manager.openInspector;
        manager.openInspector = null;
        if (listener != null) {
            listener.onAdEvent(null);
        }
    }

    static boolean fills(String adUnitId) {
        return adUnitId != null && adUnitId.startsWith("ca-app-pub-3940256099942544/");
    }

    static AdEvent noFill() {
        return new AdEvent(3, "No fill.", DOMAIN);
    }

    static final class SettingManager extends MobileAdsSettingManagerStub {
        final List<Bc> callbacks = new ArrayList<>();
        final List<xc> statuses = new ArrayList<>();
        RequestConfigurationParcel requestConfiguration;
        AdInspectorClosedListener openInspector;
        boolean initialized;
        boolean muted;
        float volume = 1f;

        // Initialization finishes at once: the SDK itself is the only adapter, and every waiting
        // callback hears it through its own binder.
        @Override
        public void initialize() throws RemoteException {
            if (!initialized) {
                initialized = true;
                statuses.add(new xc("com.google.android.gms.ads.MobileAds", true, 0, ""));
            }
            for (Bc callback : new ArrayList<>(callbacks)) {
                new Ac(callback.asBinder(), "com.google.android.gms.ads.internal.initialization.IInitializationCallback", 4).O1(statuses);
            }
            callbacks.clear();
        }

        @Override
        public void initializeWithCallback(Bc callback) {
            if (callback != null) {
                callbacks.add(callback);
            }
        }

        @Override
        public List getAdUnits() {
            return statuses;
        }

        @Override
        public void setRequestConfiguration(RequestConfigurationParcel parcel) {
            requestConfiguration = parcel;
        }

        // The inspector stays open until the user closes it; a second opener is refused.
        @Override
        public void setAdInspectorClosedListener(AdInspectorClosedListener listener) {
            if (listener == null) {
                return;
            }
            AdInspectorClosedListener remote = new AdInspectorClosedListenerProxy(listener.asBinder(), "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener", 4);
            if (openInspector != null) {
                remote.onAdEvent(new AdEvent(3, "Ad inspector cannot be opened because it is already open.", DOMAIN));
            } else {
                // No inspector screen is shown in this stub; the listener is only kept until
                // closeAdInspector reports a null error to it, and any later opener is turned away
                // with code 3 meanwhile.
                openInspector = remote;
            }
        }

        @Override
        public void setAppMuted(boolean muted) {
            this.muted = muted;
        }

        @Override
        public boolean isAppMuted() {
            return muted;
        }

        @Override
        public void setAppVolume(float volume) {
            this.volume = volume;
        }

        @Override
        public float getAppVolume() {
            return volume;
        }

        /**
         * Always this fixed string in this stub, where the real module reports its own version.
         */
        @Override
        public String getVersionString() {
            return "afma-sdk-a-v262180000";
        }

        /**
         * This and the methods below ignore their arguments and do nothing in this stub, unlike
         * the real module, which acts on each, for example by showing the debug menu or the ad
         * inspector.
         */
        @Override
        public void clearSettings() {
        }

        @Override
        public void openAdInspector(ObjectWrapper objectWrapper, String argument) {
        }

        @Override
        public void openDebugMenu() {
        }

        @Override
        public void setAdIdentifier(String adIdentifier) {
        }

        @Override
        public void setAppName(String appName) {
        }

        @Override
        public void setDebugMode(boolean debugMode) {
        }

        @Override
        public void setEventListener(od eventListener) {
        }

        @Override
        public void setMobileAdsAppId(ObjectWrapper objectWrapper, String appId) {
        }

        @Override
        public void setPluginVersion(String pluginVersion) {
        }
    }

    // IAdManagerCreator: transaction 2 makes an ad manager for the ad unit.
    static final class AdManagerCreator extends Y7 {
        AdManagerCreator() {
            super("com.google.android.gms.ads.internal.client.IAdManagerCreator");
        }

        @Override
        public boolean b4(int code, Parcel data, Parcel reply) {
            if (code != 2) {
                return false;
            }
            // Only the ad unit id is kept; the other arguments are read only to move past them, so
            // every ad manager in this stub behaves the same whatever size or type was asked for.
            data.readStrongBinder();
            Z7.b(data, AdSize.CREATOR);
            String adUnitId = data.readString();
            data.readStrongBinder();
            data.readInt();
            data.readInt();
            Z7.f(data);
            reply.writeNoException();
            reply.writeStrongBinder(newAdManager(adUnitId));
            return true;
        }
    }

    // An IAdManager that serves setAdListener and loadAd only; the listener hears the outcome
    // through its binder (IAdListener 4 = loaded, 8 = failed with an error).
    static IBinder newAdManager(String adUnitId) {
        Binder binder = new Binder();
        IBinder[] listener = new IBinder[1];
        AdManagerService manager = (AdManagerService) Proxy.newProxyInstance(AdManagerService.class.getClassLoader(),
                new Class<?>[]{AdManagerService.class}, (self, method, args) -> {
                    switch (method.getName()) {
                        case "asBinder":
                            return binder;
                        case "setAdListener":
                            listener[0] = args[0] == null ? null : ((IInterface) args[0]).asBinder();
                            return null;
                        case "getAdUnitId":
                            return adUnitId;
                        // The outcome reaches the listener before loadAd returns, with no network
                        // request, unlike a real ad load; if no listener was set, the outcome goes
                        // nowhere.
                        case "loadAd":
                            if (listener[0] != null) {
                                tellListener(listener[0], fills(adUnitId) ? null : noFill());
                            }
                            return null;
                        case "toString":
                            return "AdManager(" + adUnitId + ")";
                        default:
                            throw new UnsupportedOperationException("IAdManager." + method.getName() + " is not served by the stand-in");
                    }
                });
        binder.attachInterface(manager, "com.google.android.gms.ads.internal.client.IAdManager");
        return binder;
    }

    static void tellListener(IBinder listener, AdEvent error) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.ads.internal.client.IAdListener");
            if (error != null) {
                Z7.c(data, error);
            }
            listener.transact(error == null ? 4 : 8, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    // IAdPreloader: transaction 9 starts preloading and answers the preload callback
    // (IPreloadCallback 1 = ads available, 3 = failed to preload).
    static final class Preloader extends Y7 {
        Preloader() {
            super("com.google.android.gms.ads.internal.client.IAdPreloader");
        }

        @Override
        public boolean b4(int code, Parcel data, Parcel reply) {
            if (code != 9) {
                return false;
            }
            String adUnitId = data.readString();
            Z7.b(data, PreloadConfigParcel.CREATOR);
            IBinder callback = data.readStrongBinder();
            Z7.f(data);
            reply.writeNoException();
            reply.writeInt(1);
            AppEventService preloadCallback = new AppEventBinderProxy(callback, "com.google.android.gms.ads.internal.client.IPreloadCallback", 4);
            // The callback is answered before this transaction returns, unlike a real preload,
            // which completes later.
            if (fills(adUnitId)) {
                preloadCallback.sendAppEvent(adUnitId, null);
            } else {
                preloadCallback.sendError(adUnitId, noFill());
            }
            return true;
        }
    }
}
