// Stand-in for Guava's ImmutableList as used for AndroidX Media3 Format labels (invented name).
package collect;

import java.util.Collection;
import java.util.Collections;

public class TrackFormat extends FrozenList {
    public static final TrackFormat DEFAULT = new TrackFormat(Collections.emptyList());

    public TrackFormat(Collection<?> items) {
        super(items);
    }
}
