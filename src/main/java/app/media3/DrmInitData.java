/*
 * Parcelable set of DRM scheme entries with an optional scheme type. The varargs constructor
 * stores the array and sorts it with this object's own compare, while the parcel constructor keeps
 * the order that was written. equals and hashCode look at the scheme type and at the array element
 * by element, so two sets hold equal only when their entries sit in the same order. The hash is
 * computed on first use and then cached.
 */
package app.media3;

import common.CreatorFactory;
import util.Util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

public final class DrmInitData implements Comparator, Parcelable {
  public final int schemeDataCount;
  public final String schemeType;
  public final SchemeData[] schemeDatas;
  public int cachedHashCode;
  public static final Parcelable.Creator<DrmInitData> CREATOR = new CreatorFactory(11);

    /**
     * Returns this when the type already matches. Otherwise it builds a new instance that shares
     * the same array without cloning and sorts that shared array in place again.
     */
    public final DrmInitData withSchemeType(String schemeType) {
        if (Util.areEqual(this.schemeType, schemeType)) {
            return this;
        }
        return new DrmInitData(schemeType, false, this.schemeDatas);
    }

    /**
     * When the left entry has the default UUID, the result is 0 if the right entry also has it and
     * 1 if not; any other pair is ordered by UUID.compareTo.
     */
    @Override
    public final int compare(Object left, Object right) {
        SchemeData first = (SchemeData) left;
        SchemeData second = (SchemeData) right;
        UUID uuid = UuidConstants.DEFAULT_UUID;
        UUID firstUuid = first.uuid;
        if (uuid.equals(firstUuid)) {
            return uuid.equals(second.uuid) ? 0 : 1;
        }
        return firstUuid.compareTo(second.uuid);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && DrmInitData.class == obj.getClass()) {
            DrmInitData drmInitData = (DrmInitData) obj;
            return Util.areEqual(this.schemeType, drmInitData.schemeType)
                    && Arrays.equals(this.schemeDatas, drmInitData.schemeDatas);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Zero doubles as "not yet computed", so a set whose real hash is 0 is recomputed on each
        // call. The hash is the array hash plus 31 times the scheme type hash.
        if (this.cachedHashCode == 0) {
            String schemeType = this.schemeType;
            this.cachedHashCode =
                    Arrays.hashCode(this.schemeDatas) + (schemeType == null ? 0 : schemeType.hashCode()) * 31;
        }
        return this.cachedHashCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.schemeType);
        parcel.writeTypedArray(this.schemeDatas, 0);
    }

  /**
   * Takes schemeDataCount from the array read back; the entries are not re-sorted here.
   */
  public DrmInitData(Parcel parcel) {
    this.schemeType = parcel.readString();
           schemeDatas = parcel.createTypedArray(SchemeData.CREATOR);
               int sdkInt = Util.SDK_INT;
      this.schemeDataCount = schemeDatas.length;
  }

  /**
   * When cloneArray is false, the caller's own array is stored and sorted in place, so the caller
   * sees the reordering.
   */
  public DrmInitData(String schemeType, boolean cloneArray, SchemeData... schemeDatas) {
    this.schemeType = schemeType;
    SchemeData[] array = cloneArray ? (SchemeData[]) schemeDatas.clone() : schemeDatas;
    this.schemeDatas = array;
    this.schemeDataCount = array.length;
        Arrays.sort(array, this);
  }
}
