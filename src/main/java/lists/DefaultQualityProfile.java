package lists;

import com.google.common.collect.ImmutableList;

/**
 * Guava's ImmutableList.of() under an invented name.
 */
public final class DefaultQualityProfile {
    public static final QualityProfile EMPTY = new QualityProfile(ImmutableList.of());

    private DefaultQualityProfile() {
    }
}
