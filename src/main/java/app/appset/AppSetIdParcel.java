/*
 * Holds an app set ID string and an integer scope and writes both into a Parcel. CREATOR is an h_2
 * built with 27.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import B3.a_2;
import L6.b_2;
import b3.h_2;

public final class AppSetIdParcel extends a_2 {
    public static final Parcelable.Creator<AppSetIdParcel> CREATOR = new h_2(27);
    public final String appSetId;
    public final int scope;

    public AppSetIdParcel(String appSetId, int scope) {
        this.appSetId = appSetId;
        this.scope = scope;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = b_2.l(parcel, 20293);
        b_2.f(parcel, 1, this.appSetId);
        b_2.k(parcel, 2, 4);
        parcel.writeInt(this.scope);
        // m receives the value that l returned before the writes, so the two calls bracket the ID
        // and the scope.
        b_2.m(parcel, beginObjectHeader);
    }
}
