// Stand-in for an R8-merged GMA SafeParcelable Creator (outside library, not served here); kind 6
// reads StringParcel, kind 7 SettingsFlagsParcel.
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        switch (kind) {
            case 6: {
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) == 15) {
                        value = SafeParcelReader.createString(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StringParcel(value);
            }
            case 7: {
                boolean first = false;
                boolean second = false;
                boolean third = false;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            first = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            second = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            third = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SettingsFlagsParcel(first, second, third);
            }
            default:
                throw new IllegalStateException("Unknown parcel kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 6:
                return new StringParcel[size];
            case 7:
                return new SettingsFlagsParcel[size];
            default:
                throw new IllegalStateException("Unknown parcel kind " + kind);
        }
    }
}
