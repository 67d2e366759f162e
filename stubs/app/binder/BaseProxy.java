// Stand-in for the GMA AIDL proxy base (BaseProxy) under another name and with its method names
// as these callers use them; see binder.BaseProxy.
package app.binder;

import android.os.IBinder;
import android.os.Parcel;

public class BaseProxy extends binder.BaseProxy {
    public BaseProxy(IBinder remote, String descriptor, int unused) {
        super(remote, descriptor, unused);
    }

    public Parcel obtainParcel() {
        return obtainData();
    }

    public Parcel callForReply(Parcel data, int code) {
        return transactForReply(data, code);
    }

    public void call(Parcel data, int code) {
        transactWithoutReply(data, code);
    }
}
