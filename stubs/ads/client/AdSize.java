// Stand-in for GMA's AdSizeParcel (outside library, not served here): format string, height and width.
package ads.client;

import android.os.Parcel;

import parcelwriter.ParcelWriter;
import safeparcel.SafeParcelableBase;

public final class AdSize extends SafeParcelableBase {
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
