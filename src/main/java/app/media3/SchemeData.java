/*
 * Parcelable DRM scheme entry made of a UUID, an optional name, a required mime type and a byte
 * payload. The parcel layout is the UUID's high and low longs, then name, mime type and bytes, and
 * the parcel constructor reads them back in that exact order. equals compares all four fields,
 * with the payload compared element by element, and hashCode caches its result.
 */
package app.media3;

import common.CreatorFactory;
import hashing.HashUtil;
import util.Util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class SchemeData implements Parcelable {
  public int cachedHashCode;
  public final String mimeType;
  public final String name;
  public final byte[] data;
  public final UUID uuid;
  public static final Parcelable.Creator<SchemeData> CREATOR = new CreatorFactory(12);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SchemeData)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        SchemeData schemeData = (SchemeData) obj;
        return Util.areEqual(this.name, schemeData.name)
                && Util.areEqual(this.mimeType, schemeData.mimeType)
                && Util.areEqual(this.uuid, schemeData.uuid)
                && Arrays.equals(this.data, schemeData.data);
    }

    @Override
    public final int hashCode() {
        // Zero means the hash is not yet computed. The hash folds uuid, name and mimeType with
        // multiplier 31 and then adds the payload's array hash.
        int cached = this.cachedHashCode;
        if (cached != 0) {
            return cached;
        }
        int uuidHash = this.uuid.hashCode() * 31;
        String name = this.name;
        this.cachedHashCode = Arrays.hashCode(this.data)
                + HashUtil.hashWith(
                (uuidHash + (name == null ? 0 : name.hashCode())) * 31, this.mimeType, 31);
        return this.cachedHashCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        UUID uuid = this.uuid;
        // This write order must match the parcel constructor: two UUID longs, then name, mime type
        // and data.
        parcel.writeLong(uuid.getMostSignificantBits());
        parcel.writeLong(uuid.getLeastSignificantBits());
        parcel.writeString(this.name);
        parcel.writeString(this.mimeType);
        parcel.writeByteArray(this.data);
    }

  /**
   * Reads the fields in the order writeToParcel wrote them; the mime type is kept as read, without
   * normalization.
   */
  public SchemeData(Parcel parcel) {
    this.uuid = new UUID(parcel.readLong(), parcel.readLong());
    this.name = parcel.readString();
    String readMimeType = parcel.readString();
    int sdkInt = Util.SDK_INT;
    this.mimeType = readMimeType;
    this.data = parcel.createByteArray();
  }

  /**
   * uuid and mimeType must be non-null, and the mime type is stored in normalized form; name and
   * data are not checked.
   */
  public SchemeData(UUID uuid, String name, String mimeType, byte[] data) {
    Objects.requireNonNull(uuid);
    this.uuid = uuid;
    this.name = name;
    Objects.requireNonNull(mimeType);
    this.mimeType = Normalizer.normalize(mimeType);
    this.data = data;
  }
}
