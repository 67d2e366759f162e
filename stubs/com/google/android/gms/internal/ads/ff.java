// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); the IRewardedAd proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

import binder.BaseProxy;

public final class ff extends BaseProxy implements kf {
    public ff(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd", 4);
    }
}
