// Stand-in for GMA's IPreloadCallback.Stub (outside library, not served here): it reads the
// transactions AppEventBinderProxy sends (1 ads available, 2 ads exhausted, 3 failed to preload).
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.Y7;
import com.google.android.gms.internal.ads.Z7;

public abstract class PreloadCallbackStub extends Y7 implements PreloadCallback {
    public PreloadCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IPreloadCallback");
    }

    @Override
    public boolean b4(int code, Parcel data, Parcel reply) {
        String adUnitId = data.readString();
        switch (code) {
            case 1: {
                IBinder info = data.readStrongBinder();
                Z7.f(data);
                sendAppEvent(adUnitId, info == null ? null : () -> info);
                break;
            }
            case 2:
                Z7.f(data);
                sendStatus(adUnitId);
                break;
            case 3: {
                AdEvent error = (AdEvent) Z7.b(data, AdEvent.CREATOR);
                Z7.f(data);
                sendError(adUnitId, error);
                break;
            }
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
