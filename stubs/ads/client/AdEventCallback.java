// Stand-in for GMA's IOnAdInspectorClosedListener.Stub (outside library, not served here).
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.Y7;

public abstract class AdEventCallback extends Y7 implements AdInspectorClosedListener {
    public AdEventCallback() {
        super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public boolean b4(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        AdEvent error = data.readInt() != 0 ? AdEvent.CREATOR.createFromParcel(data) : null;
        onAdEvent(error);
        reply.writeNoException();
        return true;
    }
}
