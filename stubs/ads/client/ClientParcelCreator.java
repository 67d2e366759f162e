// Stand-in for an R8-merged GMA SafeParcelable Creator (outside library, not served here); kind 3 reads AdErrorParcel.
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class ClientParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ClientParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int code = 0;
                int subcode = 0;
                String message = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            code = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            subcode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            message = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AdErrorParcel(code, message, subcode);
            }
            default:
                throw new IllegalStateException("Unknown parcel kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 3:
                return new AdErrorParcel[size];
            default:
                throw new IllegalStateException("Unknown parcel kind " + kind);
        }
    }
}
