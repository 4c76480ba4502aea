// Stand-in for androidx.compose.foundation.ClickableKt.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class ClickableKt {
    private ClickableKt() {
    }

    /** clickable$default: only onClick is given. */
    public static Modifier clickable(Modifier modifier, Object interactionSource, Function0 onClick, int mask) {
        return modifier.then(new Clickable(onClick));
    }

    /**
     * Only keeps onClick; nothing here handles touches or calls it.
     */
    public static final class Clickable implements Modifier {
        public final Function0 onClick;

        Clickable(Function0 onClick) {
            this.onClick = onClick;
        }
    }
}
