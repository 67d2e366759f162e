// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); a mediation adapter.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import dynamic.WrappedObject;

import java.util.List;

public interface qd {
    boolean I() throws RemoteException;

    void k2(WrappedObject context, Rq listener, List values) throws RemoteException;
}
