// Stand-in for androidx.compose.foundation BackgroundKt / ClickableKt.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    /** background(color, shape) */
    public static Modifier a(Modifier modifier, long color, y.d_2 shape) {
        return modifier.then(new Background(color, shape));
    }

    /** clickable$default: only onClick is given. */
    public static Modifier d(Modifier modifier, Object interactionSource, d2.a_2 onClick, int mask) {
        return modifier.then(new Clickable(onClick));
    }

    public static final class Background implements Modifier {
        public final long color;
        public final y.d_2 shape;

        Background(long color, y.d_2 shape) {
            this.color = color;
            this.shape = shape;
        }
    }

    public static final class Clickable implements Modifier {
        public final d2.a_2 onClick;

        Clickable(d2.a_2 onClick) {
            this.onClick = onClick;
        }
    }
}
