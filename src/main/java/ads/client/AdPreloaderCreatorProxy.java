/*
 * Binder proxy bound to the IAdPreloaderCreator descriptor; it declares no calls of its own.
 */
package ads.client;

import android.os.IBinder;

import binder.BaseProxy;

public final class AdPreloaderCreatorProxy extends BaseProxy {
    public AdPreloaderCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdPreloaderCreator", 4);
    }
}
