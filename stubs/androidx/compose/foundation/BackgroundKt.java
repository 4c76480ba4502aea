// Stand-in for androidx.compose.foundation.BackgroundKt.
package androidx.compose.foundation;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

public final class BackgroundKt {
    private BackgroundKt() {
    }

    /** background(color, shape) */
    public static Modifier background(Modifier modifier, long color, RoundedCornerShape shape) {
        return modifier.then(new Background(color, shape));
    }

    /**
     * Records color and shape only, while Compose's background element draws them.
     */
    public static final class Background implements Modifier {
        public final long color;
        public final RoundedCornerShape shape;

        Background(long color, RoundedCornerShape shape) {
            this.color = color;
            this.shape = shape;
        }
    }
}
