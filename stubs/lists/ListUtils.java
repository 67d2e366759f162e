// Stand-in for Kotlin's listOf under an invented name; delegates to kotlin.collections.CollectionsKt.
package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {}

    public static List<Object> listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
