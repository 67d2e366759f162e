// Stand-in for GMA's IMuteThisAdReason's proxy (outside library, not served here).
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import binder.BaseProxy;

public final class MuteThisAdReasonProxy extends BaseProxy implements MuteThisAdReason {
    public MuteThisAdReasonProxy(IBinder remote, String descriptor, int unused) {
        super(remote, descriptor, unused);
    }

    @Override
    public String getDescription() {
        Parcel reply = transactForReply(obtainData(), 1);
        String description = reply.readString();
        reply.recycle();
        return description;
    }

    @Override
    public String getReason() {
        Parcel reply = transactForReply(obtainData(), 2);
        String reason = reply.readString();
        reply.recycle();
        return reason;
    }
}
