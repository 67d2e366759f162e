/*
 * Holds an ad error's code, subcode and message in immutable fields and flattens them into a
 * Parcel inside an object header, while the shared CREATOR handles reading back.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcelbase.BaseParcelable;
import parcelio.ParcelWriter;

public final class AdErrorParcel extends BaseParcelable {
    public static final Parcelable.Creator<AdErrorParcel> CREATOR = new ClientParcelCreator(3);
    public final int errorCode;
    public final String errorMessage;
    public final int errorSubcode;

    public AdErrorParcel(int errorCode, String errorMessage, int errorSubcode) {
        this.errorCode = errorCode;
        this.errorSubcode = errorSubcode;
        this.errorMessage = errorMessage;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written with ids 1..3 inside an object header.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.errorCode);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.errorSubcode);
        ParcelWriter.writeString(parcel, 3, this.errorMessage);
        // finishObjectHeader takes the position returned by beginObjectHeader, so the two calls
        // must stay paired around every field write.
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
