/*
 * Declares the binder-facing operations for global ad settings: initialization with or without a
 * callback, app volume and mute state, app name and id, debug and inspector tools, request
 * configuration and listeners. Every method may throw RemoteException because it extends
 * IInterface. MobileAdsSettingManagerStub maps incoming transaction codes onto these methods.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import objectwrapper.ObjectWrapper;

import com.google.android.gms.internal.ads.Bc;
import com.google.android.gms.internal.ads.od;

import java.util.List;

public interface MobileAdsSettingManager extends IInterface {
    void clearSettings() throws RemoteException;

    /**
     * The stub writes the returned list with writeTypedList, so its elements are expected to be
     * Parcelable.
     */
    List getAdUnits() throws RemoteException;

    float getAppVolume() throws RemoteException;

    String getVersionString() throws RemoteException;

    void initialize() throws RemoteException;

    /**
     * The callback is null when the caller sent no binder for it.
     */
    void initializeWithCallback(Bc callback) throws RemoteException;

    boolean isAppMuted() throws RemoteException;

    void openAdInspector(ObjectWrapper objectWrapper, String argument) throws RemoteException;

    void openDebugMenu() throws RemoteException;

    void setAdIdentifier(String adIdentifier) throws RemoteException;

    /**
     * The listener is null when the caller sent no binder for it.
     */
    void setAdInspectorClosedListener(AdInspectorClosedListener adInspectorClosedListener) throws RemoteException;

    void setAppMuted(boolean muted) throws RemoteException;

    void setAppName(String appName) throws RemoteException;

    void setAppVolume(float volume) throws RemoteException;

    void setDebugMode(boolean debugMode) throws RemoteException;

    void setEventListener(od eventListener) throws RemoteException;

    void setMobileAdsAppId(ObjectWrapper objectWrapper, String appId) throws RemoteException;

    void setPluginVersion(String pluginVersion) throws RemoteException;

    void setRequestConfiguration(RequestConfigurationParcel requestConfigurationParcel) throws RemoteException;
}
