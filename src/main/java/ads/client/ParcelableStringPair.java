/*
 * Immutable pair of strings that writes itself to a Parcel as a headered object using field ids 1
 * and 2. CREATOR comes from ParcelableCreator with selector 0 and handles reading the pair back.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.BaseParcelable;
import app.serial.ParcelWriter;

public final class ParcelableStringPair extends BaseParcelable {

    public final String first;
    public final String second;

    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new ParcelableCreator(0);

    public ParcelableStringPair(
            String first,
            String second
    ) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(
            Parcel parcel,
            int flags
    ) {
        // Fields are written inside an object header that is closed at the end.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        // Ids 1 and 2 tag first and second, so changing them changes the written form.
        ParcelWriter.writeString(parcel, 1, first);
        ParcelWriter.writeString(parcel, 2, second);
        ParcelWriter.endHeader(parcel, header);
    }

}
