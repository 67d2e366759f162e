// Stand-in for GMA's IAppEventListener.Stub (outside library, not served here): transaction 1
// carries an app event's name and data, as AppEventListenerProxy writes them.
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.Y7;
import com.google.android.gms.internal.ads.Z7;

public abstract class AppEventListenerStub extends Y7 implements AppEventListener {
    public AppEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    @Override
    public boolean b4(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        String name = data.readString();
        String info = data.readString();
        Z7.f(data);
        onAppEvent(name, info);
        reply.writeNoException();
        return true;
    }
}
