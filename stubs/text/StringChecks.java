// Stand-in for kotlin.text.StringsKt.startsWith(String, String, Boolean) (invented name text.StringChecks).
package text;

import kotlin.text.StringsKt;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
