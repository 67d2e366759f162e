// Stand-in for Guava's ImmutableList under another invented name; FrozenList is the class.
package collect;

import java.util.Collection;

public class TimelineInfo extends FrozenList {
    public TimelineInfo(Collection<?> items) {
        super(items);
    }
}
