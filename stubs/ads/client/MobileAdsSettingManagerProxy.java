// Stand-in for GMA's IMobileAdsSettingManager proxy (outside library, not served here): each
// method sends the transaction code that MobileAdsSettingManagerStub reads for it.
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import objectwrapper.ObjectWrapper;

import com.google.android.gms.internal.ads.Bc;
import com.google.android.gms.internal.ads.Z7;
import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.xc;

import java.util.List;

public final class MobileAdsSettingManagerProxy extends BaseProxy implements MobileAdsSettingManager {
    public MobileAdsSettingManagerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager", 4);
    }

    private void send(int code) throws RemoteException {
        transact(obtainData(), code);
    }

    private void send(int code, String value) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(value);
        transact(data, code);
    }

    private void send(int code, boolean value) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(value ? 1 : 0);
        transact(data, code);
    }

    private void send(int code, IBinder value) throws RemoteException {
        Parcel data = obtainData();
        data.writeStrongBinder(value);
        transact(data, code);
    }

    private static IBinder binderOf(android.os.IInterface value) {
        return value == null ? null : value.asBinder();
    }

    @Override
    public void initialize() throws RemoteException {
        send(1);
    }

    @Override
    public void setAppVolume(float volume) throws RemoteException {
        Parcel data = obtainData();
        data.writeFloat(volume);
        transact(data, 2);
    }

    @Override
    public void setAppName(String appName) throws RemoteException {
        send(3, appName);
    }

    @Override
    public void setAppMuted(boolean muted) throws RemoteException {
        send(4, muted);
    }

    @Override
    public void openAdInspector(ObjectWrapper objectWrapper, String argument) throws RemoteException {
        Parcel data = obtainData();
        data.writeStrongBinder(binderOf(objectWrapper));
        data.writeString(argument);
        transact(data, 5);
    }

    @Override
    public void setMobileAdsAppId(ObjectWrapper objectWrapper, String appId) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(appId);
        data.writeStrongBinder(binderOf(objectWrapper));
        transact(data, 6);
    }

    @Override
    public float getAppVolume() throws RemoteException {
        Parcel reply = transactForReply(obtainData(), 7);
        float volume = reply.readFloat();
        reply.recycle();
        return volume;
    }

    @Override
    public boolean isAppMuted() throws RemoteException {
        Parcel reply = transactForReply(obtainData(), 8);
        boolean muted = reply.readInt() != 0;
        reply.recycle();
        return muted;
    }

    @Override
    public String getVersionString() throws RemoteException {
        Parcel reply = transactForReply(obtainData(), 9);
        String version = reply.readString();
        reply.recycle();
        return version;
    }

    @Override
    public void setAdIdentifier(String adIdentifier) throws RemoteException {
        send(10, adIdentifier);
    }

    @Override
    public void setEventListener(od eventListener) throws RemoteException {
        send(11, binderOf(eventListener));
    }

    @Override
    public void initializeWithCallback(Bc callback) throws RemoteException {
        send(12, binderOf(callback));
    }

    @Override
    public List getAdUnits() throws RemoteException {
        Parcel reply = transactForReply(obtainData(), 13);
        List statuses = reply.createTypedArrayList(xc.CREATOR);
        reply.recycle();
        return statuses;
    }

    @Override
    public void setRequestConfiguration(RequestConfigurationParcel requestConfigurationParcel) throws RemoteException {
        Parcel data = obtainData();
        Z7.c(data, requestConfigurationParcel);
        transact(data, 14);
    }

    @Override
    public void openDebugMenu() throws RemoteException {
        send(15);
    }

    @Override
    public void setAdInspectorClosedListener(AdInspectorClosedListener listener) throws RemoteException {
        send(16, binderOf(listener));
    }

    @Override
    public void setDebugMode(boolean debugMode) throws RemoteException {
        send(17, debugMode);
    }

    @Override
    public void setPluginVersion(String pluginVersion) throws RemoteException {
        send(18, pluginVersion);
    }

    @Override
    public void clearSettings() throws RemoteException {
        send(19);
    }
}
