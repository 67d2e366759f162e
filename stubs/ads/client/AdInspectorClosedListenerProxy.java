// Stand-in for GMA's IOnAdInspectorClosedListener's proxy (outside library, not served here).
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import binder.BaseProxy;

public final class AdInspectorClosedListenerProxy extends BaseProxy implements AdInspectorClosedListener {
    public AdInspectorClosedListenerProxy(IBinder remote, String descriptor, int unused) {
        super(remote, descriptor, unused);
    }

    @Override
    public void onAdEvent(AdEvent error) {
        Parcel data = obtainData();
        if (error == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            error.writeToParcel(data, 0);
        }
        transactWithoutReply(data, 1);
    }
}
