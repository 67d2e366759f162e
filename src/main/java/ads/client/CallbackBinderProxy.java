/*
 * Binder proxy that only forwards its object, descriptor and version code to BaseProxy and
 * declares no transactions of its own.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import app.binder.BaseProxy;

public final class CallbackBinderProxy extends BaseProxy implements IInterface {

    public CallbackBinderProxy(
            IBinder object,
            String descriptor,
            int versionCode
    ) {
        super(object, descriptor, versionCode);
    }

}
