// Stand-in for Guava's ImmutableList as returned by its builder (second name; FrozenList is the class).
package collect;

import java.util.Collection;

public class BuiltList extends FrozenList {
    public BuiltList(Collection<?> items) {
        super(items);
    }
}
