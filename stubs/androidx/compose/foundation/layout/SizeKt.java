// Stand-in for androidx.compose.foundation.layout.SizeKt, in dp.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/**
 * Modifiers here only record width and height in dp, with NaN for a free side, and do no
 * measuring.
 */
public final class SizeKt {
    /** fillMaxWidth() */
    public static final FillElement FillWholeMaxWidth = new FillElement(true, false);
    /** fillMaxSize() */
    public static final FillElement FillWholeMaxSize = new FillElement(true, true);

    private SizeKt() {
    }

    /** In dp */
    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new Size(Float.NaN, height));
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return modifier.then(new Size(width, height));
    }

    /** Modifier.width(dp) */
    public static Modifier width(float width) {
        // Takes no receiver modifier, unlike Compose's Modifier.width extension, so the result
        // starts a new chain.
        return new Size(width, Float.NaN);
    }

    /** A fixed size; NaN leaves that side free. */
    public static final class Size implements Modifier {
        public final float width;
        public final float height;

        Size(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }
}
