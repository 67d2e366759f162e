// Stand-in for GMA's PreloadConfigurationParcel (outside library, not served here): ad unit id,
// ad format and buffer size; the request it also carries in the real SDK is not kept.
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcelwriter.ParcelWriter;
import safeparcel.SafeParcelReader;
import safeparcel.SafeParcelableBase;

public final class PreloadConfigParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<PreloadConfigParcel> CREATOR = new Parcelable.Creator<PreloadConfigParcel>() {
        @Override
        public PreloadConfigParcel createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String adUnitId = null;
            int adFormat = 0;
            int bufferSize = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        adUnitId = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        adFormat = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 4:
                        bufferSize = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new PreloadConfigParcel(adUnitId, adFormat, bufferSize);
        }

        @Override
        public PreloadConfigParcel[] newArray(int size) {
            return new PreloadConfigParcel[size];
        }
    };

    public final String adUnitId;
    public final int adFormat;
    public final int bufferSize;

    public PreloadConfigParcel(String adUnitId, int adFormat, int bufferSize) {
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
        this.bufferSize = bufferSize;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, adUnitId);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(adFormat);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(bufferSize);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
