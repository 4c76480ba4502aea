// Stand-in for kotlin.collections.CollectionsKt getOrNull/toList (invented name app.util.CollectionUtils).
package app.util;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** list.getOrNull(index); the index comes first here. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> List<T> toList(Collection<? extends T> collection) {
        return CollectionsKt.toList(collection);
    }
}
