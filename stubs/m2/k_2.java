// Stand-in for kotlin.text.StringsKt (R8 name m2.k_2): equals(ignoreCase), startsWith, toIntOrNull.
package m2;

import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {
    }

    /** equals(other, ignoreCase = true) */
    public static boolean M(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean R(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** toIntOrNull */
    public static Integer S(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
