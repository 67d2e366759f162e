/*
 * Wraps a binder for the settings manager creator interface, passing its descriptor and the value
 * 4 to BaseProxy.
 */
package ads.client;

import android.os.IBinder;

import binderproxy.BaseProxy;

public final class SettingManagerCreatorProxy extends BaseProxy {
    public SettingManagerCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator", 4);
    }
}
