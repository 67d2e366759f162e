// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); the IAppOpenAd proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

import binder.BaseProxy;

public final class C8 extends BaseProxy implements D8 {
    public C8(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAd", 4);
    }
}
