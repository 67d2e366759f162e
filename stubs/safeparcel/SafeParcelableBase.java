// Stand-in for Play services' AbstractSafeParcelable (outside library, not served here).
package safeparcel;

import android.os.Parcelable;

public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
