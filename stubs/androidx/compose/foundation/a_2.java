// Stand-in for androidx.compose.foundation BackgroundKt / ClickableKt (R8 name androidx.compose.foundation.a_2).
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    /** background(color, shape) */
    public static W.p_2 a(W.p_2 modifier, long color, y.d_2 shape) {
        return modifier.c(new Background(color, shape));
    }

    /** clickable$default: only onClick is given. */
    public static W.p_2 d(W.p_2 modifier, Object interactionSource, Function0 onClick, int mask) {
        return modifier.c(new Clickable(onClick));
    }

    public static final class Background implements W.p_2 {
        public final long color;
        public final y.d_2 shape;

        Background(long color, y.d_2 shape) {
            this.color = color;
            this.shape = shape;
        }
    }

    public static final class Clickable implements W.p_2 {
        public final Function0 onClick;

        Clickable(Function0 onClick) {
            this.onClick = onClick;
        }
    }
}
