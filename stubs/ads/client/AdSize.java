// Stand-in for GMA's AdSizeParcel (outside library, not served here): format string, height and width.
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcelwriter.ParcelWriter;
import safeparcel.SafeParcelReader;
import safeparcel.SafeParcelableBase;

public final class AdSize extends SafeParcelableBase {
    public static final Parcelable.Creator<AdSize> CREATOR = new Parcelable.Creator<AdSize>() {
        @Override
        public AdSize createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String formatString = null;
            int height = 0;
            int width = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        formatString = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        height = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 6:
                        width = SafeParcelReader.readInt(parcel, header);
                        break;
                    // Any field other than these three is skipped in this stub, and writeToParcel
                    // writes back only these three, so any further size fields that a real parcel
                    // carries are lost on a round trip.
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new AdSize(formatString, height, width);
        }

        @Override
        public AdSize[] newArray(int size) {
            return new AdSize[size];
        }
    };

    public final String formatString;
    public final int height;
    public final int width;

    public AdSize(String formatString, int height, int width) {
        this.formatString = formatString;
        this.height = height;
        this.width = width;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, formatString);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(height);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(width);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
