// Stand-in for Guava's ImmutableList as its builder returns it, under a second name; collect.BuiltList is the class.
package collections;

import java.util.Collection;

public class BuiltList extends collect.BuiltList {
    public BuiltList(Collection<?> items) {
        super(items);
    }
}
