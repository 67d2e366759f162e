// Stand-in for GMA's RequestConfigurationParcel (outside library, not served here): the
// child-directed and under-age-of-consent tags, -1 when unset.
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import adconfig.RequestConfiguration;
import parcelwriter.ParcelWriter;
import safeparcel.SafeParcelReader;
import safeparcel.SafeParcelableBase;

public final class RequestConfigurationParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<RequestConfigurationParcel> CREATOR = new Parcelable.Creator<RequestConfigurationParcel>() {
        @Override
        public RequestConfigurationParcel createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int firstValue = 0;
            int secondValue = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        firstValue = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        secondValue = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new RequestConfigurationParcel(firstValue, secondValue);
        }

        @Override
        public RequestConfigurationParcel[] newArray(int size) {
            return new RequestConfigurationParcel[size];
        }
    };

    public final int firstValue;
    public final int secondValue;

    public RequestConfigurationParcel(RequestConfiguration configuration) {
        this(configuration.firstValue, configuration.secondValue);
    }

    public RequestConfigurationParcel(int firstValue, int secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(firstValue);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(secondValue);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
