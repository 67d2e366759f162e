// Stand-in for Guava's empty ImmutableList instance under an invented name.
package collect;

import java.util.Collections;

public final class EmptyFrozenCollection extends FrozenList {
    public static final EmptyFrozenCollection INSTANCE = new EmptyFrozenCollection();

    private EmptyFrozenCollection() {
        super(Collections.emptyList());
    }
}
