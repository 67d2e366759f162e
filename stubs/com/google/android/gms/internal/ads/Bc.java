// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); IInitializationCallback.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface Bc extends IInterface {
    void O1(List statuses) throws RemoteException;
}
