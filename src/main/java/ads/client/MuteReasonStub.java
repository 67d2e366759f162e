/*
 * Carries a mute-this-ad reason as a description string and a reason string and serves them over
 * binder. Transaction 1 replies with the description, 2 replies with the reason, and any other
 * code returns false. fromBinder turns an IBinder into a MuteThisAdReason.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.Y7;

public final class MuteReasonStub extends Y7 implements MuteThisAdReason {

    public final String description;
    public final String reason;

    public static MuteThisAdReason fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // When the binder belongs to this process, queryLocalInterface returns the object itself
        // and no proxy is needed. Otherwise calls go through MuteThisAdReasonProxy, and a null
        // binder yields null.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        return localInterface instanceof MuteThisAdReason
                ? (MuteThisAdReason) localInterface
                : new MuteThisAdReasonProxy(binder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason", 4);
    }

    public MuteReasonStub(String description, String reason) {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        this.description = description;
        this.reason = reason;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final String getReason() {
        return reason;
    }

    @Override
    public final boolean b4(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            String _reason = reason;
            reply.writeNoException();
            reply.writeString(_reason);
        } else {
            // In both branches, writeNoException is written before the string, the standard reply
            // layout that the caller reads in that order.
            String _description = description;
            reply.writeNoException();
            reply.writeString(_description);
        }
        return true;
    }

}
