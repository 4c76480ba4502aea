// Stand-in for kotlin.collections.CollectionsKt.firstOrNull (invented name util.CollectionUtils).
package util;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
