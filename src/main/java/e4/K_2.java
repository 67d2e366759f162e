package e4;

import com.google.common.collect.ImmutableMap;

/**
 * Guava's ImmutableMap under its obfuscated name; Y is the empty map.
 */
public final class K_2 {
    public static final ImmutableMap<Object, Object> Y = ImmutableMap.of();

    private K_2() {
    }
}
