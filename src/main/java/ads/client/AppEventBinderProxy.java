/*
 * Sends app events, status strings and errors to a remote AppEventService over binder. Each method
 * writes its arguments in order into a fresh parcel and issues one numbered transaction through
 * the base call: 1 for an event, 2 for a status and 3 for an error. Nothing is returned to the
 * caller.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import app.binder.BaseProxy;

import com.google.android.gms.internal.ads.Z7;

public final class AppEventBinderProxy extends BaseProxy implements AppEventService {

    public AppEventBinderProxy(IBinder object, String descriptor, int versionCode) {
        super(object, descriptor, versionCode);
    }

    @Override
    public final void sendAppEvent(String name, AppEventProxy data) {
        Parcel parcel = obtainParcel();
        parcel.writeString(name);
        Z7.e(parcel, data);
        call(parcel, 1);
    }

    @Override
    public final void sendStatus(String name) {
        Parcel parcel = obtainParcel();
        parcel.writeString(name);
        call(parcel, 2);
    }

    @Override
    public final void sendError(String name, AdEvent data) {
        Parcel parcel = obtainParcel();
        parcel.writeString(name);
        Z7.c(parcel, data);
        call(parcel, 3);
    }

}
