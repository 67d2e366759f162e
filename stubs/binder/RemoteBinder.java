// Stand-in for the AIDL proxy base under a second name (outside library, not served here); the
// class is binder.BaseProxy, and obtainParcel is its obtainData.
package binder;

import android.os.IBinder;
import android.os.Parcel;

public class RemoteBinder extends BaseProxy {
    public RemoteBinder(IBinder remote, String descriptor) {
        super(remote, descriptor, 4);
    }

    public Parcel obtainParcel() {
        return obtainData();
    }
}
