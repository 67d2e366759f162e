package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Kotlin's MapsKt under the name the plugin registry uses.
 */
public final class Maps {
    private Maps() {
    }

    /**
     * Builds an insertion-ordered map, as Kotlin's mapOf does; a later pair with the same key wins.
     */
    @SuppressWarnings("unchecked")
    public static Map mapOf(core.Pair[] pairs) {
        kotlin.Pair<Object, Object>[] converted = new kotlin.Pair[pairs.length];
        for (int index = 0; index < pairs.length; index++) {
            converted[index] = pairs[index].toKotlinPair();
        }
        return MapsKt.mapOf(converted);
    }
}
