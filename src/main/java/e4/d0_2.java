package e4;

import com.google.common.collect.ImmutableList;

/**
 * Guava's ImmutableList under its obfuscated name; g0 is the empty list.
 */
public final class d0_2 {
    public static final ImmutableList<Object> g0 = ImmutableList.of();

    private d0_2() {
    }
}
