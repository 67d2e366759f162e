// Stand-in for Guava's ImmutableList.Builder under an invented name: keeps what it is given.
package collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListBuilder {
    private final List<Object> items = new ArrayList<>();

    public ListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    /** Drops the items held so far and keeps the given ones instead. */
    public ListBuilder replace(Collection<?> newItems) {
        items.clear();
        items.addAll(newItems);
        return this;
    }

    public BuiltList build() {
        return new BuiltList(items);
    }
}
