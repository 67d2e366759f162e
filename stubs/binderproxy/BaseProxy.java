// Stand-in for the Play services AIDL proxy base (BaseProxy) under another name; see binder.BaseProxy.
package binderproxy;

import android.os.IBinder;

public class BaseProxy extends binder.BaseProxy {
    public BaseProxy(IBinder remote, String descriptor, int unused) {
        super(remote, descriptor, unused);
    }
}
