package app.collect;

import com.google.common.collect.ImmutableList;

/**
 * Guava's empty ImmutableList under an invented name.
 */
public final class RegularImmutableList {
    public static final ImmutableList<Object> EMPTY = ImmutableList.of();

    private RegularImmutableList() {
    }
}
