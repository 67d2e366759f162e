// Stand-in for Play services' SafeParcelWriter under its obfuscated name and method names; see parcelwriter.ParcelWriter.
package L6;

import android.os.Parcel;

public class b_2 extends parcelwriter.ParcelWriter {
    public static int l(Parcel parcel, int id) {
        return beginObjectHeader(parcel, id);
    }

    public static void f(Parcel parcel, int id, String value) {
        writeString(parcel, id, value);
    }

    public static void k(Parcel parcel, int id, int size) {
        writeHeader(parcel, id, size);
    }

    public static void m(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }
}
