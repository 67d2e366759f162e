// Stand-in for Guava's ImmutableList under an invented name; FrozenCollection does the work.
package collect;

import java.util.Collection;

public class FrozenList extends FrozenCollection {
    public FrozenList(Collection<?> items) {
        super(items);
    }

    public static FrozenList copyOf(Collection<?> items) {
        return new FrozenList(items);
    }
}
