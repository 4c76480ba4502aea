// Stand-in for androidx.compose.foundation.ClickableKt.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

public final class ClickableKt {
    private ClickableKt() {
    }

    /** clickable$default: only onClick is given. */
    public static Modifier clickable(Modifier modifier, Object interactionSource, d2.a_2 onClick, int mask) {
        return modifier.then(new Clickable(onClick));
    }

    public static final class Clickable implements Modifier {
        public final d2.a_2 onClick;

        Clickable(d2.a_2 onClick) {
            this.onClick = onClick;
        }
    }
}
