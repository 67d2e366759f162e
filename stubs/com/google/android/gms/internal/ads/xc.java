// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); AdapterStatusParcel: adapter name, ready, latency, description.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class xc implements Parcelable {
    public static final Parcelable.Creator<xc> CREATOR = new Parcelable.Creator<xc>() {
        @Override
        public xc createFromParcel(Parcel in) {
            return new xc(in.readString(), in.readInt() != 0, in.readInt(), in.readString());
        }

        @Override
        public xc[] newArray(int size) {
            return new xc[size];
        }
    };

    public final String a;
    public final boolean b;
    public final int c;
    public final String d;

    public xc(String a, boolean b, int c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four fields bare and in fixed order, unlike the library's safe-parcel format,
     * which tags each field with an id and length.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(a);
        out.writeInt(b ? 1 : 0);
        out.writeInt(c);
        out.writeString(d);
    }
}
