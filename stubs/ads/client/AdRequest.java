// Stand-in for GMA's AdRequestParcel (outside library, not served here). The real parcel's
// request fields are not carried: an empty object is written, and any fields read are skipped.
package ads.client;

import android.os.Parcel;

import parcelwriter.ParcelWriter;
import safeparcel.SafeParcelableBase;

public class AdRequest extends SafeParcelableBase {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
