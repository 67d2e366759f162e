// Stand-in for the holder of Guava's empty ImmutableList that Media3's Format.Builder reads.
package collect;

import java.util.Collections;

public final class DefaultTimeline {
    public static final TimelineInfo DEFAULT_INFO = new TimelineInfo(Collections.emptyList());

    private DefaultTimeline() {}
}
