package app.collect;

import java.util.Collection;

/**
 * Guava's ImmutableList.copyOf under an invented name.
 */
public final class ImmutableList {
    private ImmutableList() {
    }

    public static <E> com.google.common.collect.ImmutableList<E> copyOf(Collection<? extends E> elements) {
        return com.google.common.collect.ImmutableList.copyOf(elements);
    }
}
