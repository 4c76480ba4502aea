// Stand-in for kotlin.text.StringsKt (R8 name m2.d_2): isBlank, split(char), trim.
package m2;

import java.util.List;

import kotlin.text.StringsKt;

public final class d_2 {
    private d_2() {
    }

    /** isBlank */
    public static boolean a0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** split(vararg delimiters) with ignoreCase false and no limit */
    public static List<String> g0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** trim */
    public static CharSequence j0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
