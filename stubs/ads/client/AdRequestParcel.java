// Stand-in for GMA's AdRequestParcel (outside library, not served here); the same class as AdRequest.
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class AdRequestParcel extends AdRequest {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new Parcelable.Creator<AdRequestParcel>() {
        @Override
        public AdRequestParcel createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            parcel.setDataPosition(end);
            return new AdRequestParcel();
        }

        @Override
        public AdRequestParcel[] newArray(int size) {
            return new AdRequestParcel[size];
        }
    };
}
