/*
 * Wraps a single string and writes it as field 15 inside a safe-parcel object header. Its creator
 * is a ParcelCreator built from 6.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcelwriter.ParcelWriter;
import safeparcel.SafeParcelableBase;

public final class StringParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<StringParcel> CREATOR = new ParcelCreator(6);
    public final String value;

    public StringParcel(String value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The field is written between beginObjectHeader and finishObjectHeader, and the second
        // call uses the value that the first returned.
        ParcelWriter.writeString(parcel, 15, this.value);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
