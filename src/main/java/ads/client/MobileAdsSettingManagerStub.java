/*
 * Receives binder transactions for the settings manager and dispatches them by code to abstract
 * methods that a subclass implements. Each case reads its arguments from the incoming parcel in
 * the order the caller wrote them, calls Z7.f on that parcel, invokes the method, and then writes
 * a no-exception marker followed by any return value. Unknown codes return false, which reports
 * the transaction as not handled.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import objectwrapper.ObjectWrapper;
import objectwrapper.ObjectWrapperImpl;

import com.google.android.gms.internal.ads.Ac;
import com.google.android.gms.internal.ads.Bc;
import com.google.android.gms.internal.ads.Y7;
import com.google.android.gms.internal.ads.Z7;
import com.google.android.gms.internal.ads.md;
import com.google.android.gms.internal.ads.od;

import java.util.List;

public abstract class MobileAdsSettingManagerStub extends Y7 implements MobileAdsSettingManager {
    public MobileAdsSettingManagerStub() {
        // The descriptor given to the base names the interface this stub answers for, and callers
        // must use the same string.
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    // Reads the arguments for the transaction code, calls the matching method and writes the reply.
    @Override
    public final boolean b4(int code, Parcel parcel, Parcel reply) throws RemoteException {
        boolean flag;
        switch (code) {
            case 1:
                initialize();
                reply.writeNoException();
                return true;
            case 2:
                // Each argument is read before Z7.f and before the target method runs, so a method
                // never starts until its whole input has been taken from the parcel.
                float volume = parcel.readFloat();
                Z7.f(parcel);
                setAppVolume(volume);
                reply.writeNoException();
                return true;
            case 3:
                String appName = parcel.readString();
                Z7.f(parcel);
                setAppName(appName);
                reply.writeNoException();
                return true;
            case 4:
                // The flag local is shared by codes 4 and 17, each of which reads one boolean
                // through Z7.a.
                flag = Z7.a(parcel);
                Z7.f(parcel);
                setAppMuted(flag);
                reply.writeNoException();
                return true;
            case 5:
                // Code 5 reads the binder before the string, and reversing these reads would
                // misread the parcel.
                ObjectWrapper inspectorWrapper = ObjectWrapperImpl.asInterface(parcel.readStrongBinder());
                String inspectorArgument = parcel.readString();
                Z7.f(parcel);
                openAdInspector(inspectorWrapper, inspectorArgument);
                reply.writeNoException();
                return true;
            case 6:
                // Code 6 reads the string before the binder, the opposite order from code 5, and
                // the two are then passed to setMobileAdsAppId with the wrapper first.
                String appId = parcel.readString();
                ObjectWrapper appIdWrapper = ObjectWrapperImpl.asInterface(parcel.readStrongBinder());
                Z7.f(parcel);
                setMobileAdsAppId(appIdWrapper, appId);
                reply.writeNoException();
                return true;
            case 7:
                float appVolume = getAppVolume();
                reply.writeNoException();
                // The caller must read the exception marker first and the float second.
                reply.writeFloat(appVolume);
                return true;
            case 8:
                boolean appMuted = isAppMuted();
                reply.writeNoException();
                ClassLoader classLoader = Z7.a;
                // The boolean is sent as an int, 1 for true and 0 for false.
                reply.writeInt(appMuted ? 1 : 0);
                return true;
            case 9:
                String versionString = getVersionString();
                reply.writeNoException();
                reply.writeString(versionString);
                return true;
            case 10:
                String adIdentifier = parcel.readString();
                Z7.f(parcel);
                setAdIdentifier(adIdentifier);
                reply.writeNoException();
                return true;
            case 11:
                od eventListener = md.c4(parcel.readStrongBinder());
                Z7.f(parcel);
                setEventListener(eventListener);
                reply.writeNoException();
                return true;
            case 12:
                IBinder callbackBinder = parcel.readStrongBinder();
                // A null binder from the caller leaves the callback null for
                // initializeWithCallback.
                Bc callback = null;
                if (callbackBinder != null) {
                    // If the binder belongs to this process and already implements Bc, it is used
                    // directly. Otherwise a new Ac is built around it with the same descriptor.
                    IInterface localCallback = callbackBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
                    callback = localCallback instanceof Bc ? (Bc) localCallback : new Ac(callbackBinder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback", 4);
                }
                Z7.f(parcel);
                initializeWithCallback(callback);
                reply.writeNoException();
                return true;
            case 13:
                List adUnits = getAdUnits();
                reply.writeNoException();
                // writeTypedList writes the size followed by each element, or -1 when the list is
                // null.
                reply.writeTypedList(adUnits);
                return true;
            case 14:
                // The configuration is built through RequestConfigurationParcel.CREATOR and cast
                // back to that type.
                RequestConfigurationParcel requestConfigurationParcel = (RequestConfigurationParcel) Z7.b(parcel, RequestConfigurationParcel.CREATOR);
                Z7.f(parcel);
                setRequestConfiguration(requestConfigurationParcel);
                reply.writeNoException();
                return true;
            case 15:
                openDebugMenu();
                reply.writeNoException();
                return true;
            case 16:
                IBinder listenerBinder = parcel.readStrongBinder();
                AdInspectorClosedListener adInspectorClosedListenerBinder = null;
                if (listenerBinder != null) {
                    IInterface localListener = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    // This makes the same local-or-remote choice as code 12: a same-process
                    // listener is used as it is, and otherwise the binder is wrapped in an
                    // AdInspectorClosedListenerProxy.
                    adInspectorClosedListenerBinder = localListener instanceof AdInspectorClosedListener ? (AdInspectorClosedListener) localListener : new AdInspectorClosedListenerProxy(listenerBinder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener", 4);
                }
                Z7.f(parcel);
                setAdInspectorClosedListener(adInspectorClosedListenerBinder);
                reply.writeNoException();
                return true;
            case 17:
                flag = Z7.a(parcel);
                Z7.f(parcel);
                setDebugMode(flag);
                reply.writeNoException();
                return true;
            case 18:
                String pluginVersion = parcel.readString();
                Z7.f(parcel);
                setPluginVersion(pluginVersion);
                reply.writeNoException();
                return true;
            case 19:
                clearSettings();
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
