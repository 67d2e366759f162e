/*
 * Forwards onAppEvent across the binder, writing the name and then the info, and sends it without
 * waiting for a reply.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import binder.BaseProxy;

public final class AppEventListenerProxy extends BaseProxy implements AppEventListener {
    public AppEventListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAppEventListener", 4);
    }

    @Override // ads.client.AppEventListener
    public final void onAppEvent(String name, String info) {
        Parcel data = obtainData();
        // The two strings must keep the order the reading side expects.
        data.writeString(name);
        data.writeString(info);
        transactWithoutReply(data, 1);
    }
}
