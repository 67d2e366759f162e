// Stand-in for the R8-merged Parcelable.Creator of AndroidX Media3's DrmInitData classes (outside library).
package common;

import android.os.Parcel;
import android.os.Parcelable;

import app.media3.DrmInitData;
import app.media3.SchemeData;

/**
 * Picks the Parcelable class by kind: 11 builds DrmInitData, 12 SchemeData, and any other kind
 * throws IllegalStateException.
 */
public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 11:
                return new DrmInitData(parcel);
            case 12:
                return new SchemeData(parcel);
            default:
                throw new IllegalStateException("Unknown creator kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 11:
                return new DrmInitData[size];
            case 12:
                return new SchemeData[size];
            default:
                throw new IllegalStateException("Unknown creator kind " + kind);
        }
    }
}
