// Stand-in for kotlin.collections.CollectionsKt (R8 name R1.m_2): joinToString, plus, toList.
package R1;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class m_2 {
    private m_2() {
    }

    /**
     * joinToString with default arguments: a set mask bit asks for the default of separator (1),
     * prefix (2), postfix (4) or transform (32); limit and truncated keep their defaults.
     */
    public static String X(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** plus(element) */
    public static <T> List<T> a0(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    /** toList */
    public static <T> List<T> g0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
