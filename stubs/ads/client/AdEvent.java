// Stand-in for GMA's AdErrorParcel (client zze: code, message, domain; outside library, not served here).
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.errors.ErrorInfo;
import parcelwriter.ParcelWriter;
import safeparcel.SafeParcelReader;
import safeparcel.SafeParcelableBase;

public final class AdEvent extends SafeParcelableBase {
    public static final Parcelable.Creator<AdEvent> CREATOR = new Parcelable.Creator<AdEvent>() {
        @Override
        public AdEvent createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int code = 0;
            String message = null;
            String domain = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        code = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        message = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        domain = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new AdEvent(code, message, domain);
        }

        @Override
        public AdEvent[] newArray(int size) {
            return new AdEvent[size];
        }
    };

    public final int code;
    public final String message;
    public final String domain;

    public AdEvent(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public ErrorInfo getError() {
        return new ErrorInfo(code, message, domain, null);
    }

    /**
     * Only fields 1 to 3 are written; the Mobile Ads parcel also carries a cause and response
     * info.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(code);
        ParcelWriter.writeString(parcel, 2, message);
        ParcelWriter.writeString(parcel, 3, domain);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
