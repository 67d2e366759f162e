/*
 * Bare binder proxy that passes its object, descriptor and version code to BaseProxy and adds no
 * transactions.
 */
package ads.client;

import android.os.IBinder;

import app.binder.BaseProxy;

public final class ServiceBinderProxy extends BaseProxy {

    public ServiceBinderProxy(
            IBinder object,
            String descriptor,
            int versionCode
    ) {
        super(object, descriptor, versionCode);
    }

}
