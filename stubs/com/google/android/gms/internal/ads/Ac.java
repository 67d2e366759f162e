// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); the IInitializationCallback proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;

import java.util.List;

public final class Ac extends BaseProxy implements Bc {
    public Ac(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }

    @Override
    public void O1(List statuses) throws RemoteException {
        Parcel data = obtainData();
        data.writeTypedList(statuses);
        transact(data, 1);
    }
}
