// Stand-in for androidx.compose.ui.Alignment, its Horizontal and Vertical, and its Companion constants, as android.view.Gravity values.
package androidx.compose.ui;

import android.view.Gravity;

/**
 * This holds Android gravity flags instead of Compose's biases, and its Companion has only six of
 * Compose's alignments.
 */
public final class Alignment {
    public static final class Companion {
        public static final Alignment TopStart = new Alignment(Gravity.TOP | Gravity.START);
        public static final Alignment Center = new Alignment(Gravity.CENTER);
        public static final Vertical Top = new Vertical(Gravity.TOP);
        public static final Vertical CenterVertically = new Vertical(Gravity.CENTER_VERTICAL);
        public static final Horizontal Start = new Horizontal(Gravity.START);
        public static final Horizontal CenterHorizontally = new Horizontal(Gravity.CENTER_HORIZONTAL);

        private Companion() {
        }
    }

    public static final class Horizontal {
        public final int gravity;

        Horizontal(int gravity) {
            this.gravity = gravity;
        }
    }

    public static final class Vertical {
        public final int gravity;

        Vertical(int gravity) {
            this.gravity = gravity;
        }
    }

    public final int gravity;

    private Alignment(int gravity) {
        this.gravity = gravity;
    }
}
