/*
 * Field-less marker value: any two instances compare equal and share one constant hash.
 */
package app.media3;

import util.Util;

public final class DefaultKeyMarker {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultKeyMarker)) {
            return false;
        }
        DefaultKeyMarker defaultKeyMarker = (DefaultKeyMarker) obj;
        defaultKeyMarker.getClass();
        int sdkInt = Util.SDK_INT;
        return true;
    }

    @Override
    public final int hashCode() {
        // Evaluates to 16337 * 31 * 31 = 15699857 for every instance, consistent with equals
        // always returning true for this type.
        return (((16337 + 0) * 31) + 0) * 31;
    }

    static {
        Util.toFieldKey(0);
        Util.toFieldKey(1);
        Util.toFieldKey(2);
        Util.toFieldKey(3);
    }
}
