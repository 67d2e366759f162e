// Stand-in for the Play services AIDL proxy base (BaseProxy) under another name; see binder.BaseProxy.
package binder;

import android.os.IBinder;

public class Proxy extends BaseProxy {
    public Proxy(IBinder remote, String descriptor, int unused) {
        super(remote, descriptor, unused);
    }
}
