// Stand-in for kotlin.collections.CollectionsKt.listOf(vararg) (R8 name m0.c_2).
package m0;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class c_2 {
    private c_2() {
    }

    /** listOf(vararg) */
    @SafeVarargs
    public static <T> List<T> C(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
