// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); the adapter creator stub.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class md extends Y7 implements od {
    public md() {
        super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    public static od c4(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        return local instanceof od ? (od) local : () -> binder;
    }

    @Override
    public boolean b4(int code, Parcel data, Parcel reply) {
        return false;
    }
}
