/*
 * Carries three booleans copied from AdOptions and writes them as a safe-parcel object.
 * writeToParcel opens an object header, writes each flag as an int field with ids 2, 3 and 4, and
 * then finishes the header.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import adsapi.AdOptions;
import parcelwriter.ParcelWriter;
import safeparcel.SafeParcelableBase;

public final class SettingsFlagsParcel extends SafeParcelableBase {
    /**
     * The shared ParcelCreator class is used here with 7, while StringParcel uses 6.
     */
    public static final Parcelable.Creator<SettingsFlagsParcel> CREATOR = new ParcelCreator(7);
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    public SettingsFlagsParcel(AdOptions options) {
        // The three flags are copied from the options in the order first, second, third.
        this(options.firstFlag, options.secondFlag, options.thirdFlag);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each field header comes before exactly one int, in which true is written as 1 and false
        // as 0.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.firstFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.secondFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.thirdFlag ? 1 : 0);
        // This must come after all fields, and it takes the value that beginObjectHeader returned.
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public SettingsFlagsParcel(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }
}
