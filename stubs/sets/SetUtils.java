// Stand-in for kotlin.collections.SetsKt.setOf(vararg) (invented name sets.SetUtils).
package sets;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetUtils {
    private SetUtils() {
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
