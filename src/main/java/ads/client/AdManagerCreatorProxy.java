/*
 * Client-side binder proxy that asks a remote creator for an ad manager. createAdManager writes
 * its arguments into a parcel, sends transaction 2 and returns the raw IBinder read from the
 * reply.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import app.binder.BaseProxy;
import app.ipc.RemoteObjectWrapper;

import com.google.android.gms.internal.ads.Z7;
import com.google.android.gms.internal.ads.od;

public final class AdManagerCreatorProxy extends BaseProxy {

    public AdManagerCreatorProxy(IBinder object) {
        super(object, "com.google.android.gms.ads.internal.client.IAdManagerCreator", 4);
    }

    public final IBinder createAdManager(
            RemoteObjectWrapper context,
            AdSize adSize,
            String adUnit,
            od adInfo,
            int clientVersion
    ) {
        Parcel parcel = obtainParcel();
        Z7.e(parcel, context);
        Z7.c(parcel, adSize);
        parcel.writeString(adUnit);
        Z7.e(parcel, adInfo);
        // A fixed constant goes ahead of clientVersion, and the remote side reads parcel fields in
        // write order, so reordering these writes would shift every later field.
        parcel.writeInt(262180000);
        parcel.writeInt(clientVersion);
        parcel = callForReply(parcel, 2);
        IBinder binder = parcel.readStrongBinder();
        // The reply parcel is recycled only after the binder has been read from it.
        parcel.recycle();
        return binder;
    }


}
