// Stand-in for the Guava ImmutableList of frame infos that AndroidX Media3's compositor draws (outside library, not served here).
package app.collect;

import java.util.ArrayList;
import java.util.List;

public final class OverlayList {
    public final int count;
    private final List items;

    /**
     * Null items are kept, unlike Guava's ImmutableList, which throws on null.
     */
    public OverlayList(List items) {
        this.items = new ArrayList(items);
        this.count = this.items.size();
    }

    public Object get(int index) {
        return items.get(index);
    }
}
