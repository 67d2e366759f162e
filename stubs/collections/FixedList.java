// Stand-in for Guava's ImmutableList under a second name; collect.FrozenList is the class.
package collections;

import java.util.Collection;

public class FixedList extends collect.FrozenList {
    public FixedList(Collection<?> items) {
        super(items);
    }

    public static FixedList copyOf(Collection<?> items) {
        return new FixedList(items);
    }
}
