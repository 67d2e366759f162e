// Stand-in for an R8-merged Play services SafeParcelable Creator (outside library, not served here); kind 27 reads AppSetIdParcel.
package b3;

import android.os.Parcel;
import android.os.Parcelable;

import app.appset.AppSetIdParcel;
import safeparcel.SafeParcelReader;

public final class h_2 implements Parcelable.Creator {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 27: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String appSetId = null;
                int scope = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            appSetId = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            scope = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AppSetIdParcel(appSetId, scope);
            }
            default:
                throw new IllegalStateException("Unknown parcel kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 27:
                return new AppSetIdParcel[size];
            default:
                throw new IllegalStateException("Unknown parcel kind " + kind);
        }
    }
}
