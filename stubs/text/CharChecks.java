// Stand-in for kotlin.text.StringsKt.contains(CharSequence, Char) (invented name text.CharChecks).
package text;

import kotlin.text.StringsKt;

public final class CharChecks {
    private CharChecks() {
    }

    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }
}
