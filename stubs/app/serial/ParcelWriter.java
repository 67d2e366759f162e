// Stand-in for Play services' SafeParcelWriter under another name and with the method names these
// callers use; see parcelwriter.ParcelWriter.
package app.serial;

import android.os.Parcel;

public class ParcelWriter extends parcelwriter.ParcelWriter {
    public static int beginHeader(Parcel parcel, int id) {
        return beginObjectHeader(parcel, id);
    }

    public static void endHeader(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }
}
