// Stand-in for kotlin.text.StringsKt.repeat (invented name app.input.dispatch.StringUtils).
package app.input.dispatch;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static String repeat(CharSequence text, int count) {
        return StringsKt.repeat(text, count);
    }
}
