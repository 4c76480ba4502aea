// Stand-in for androidx.compose.foundation.layout.SizeKt, in dp.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class c_2 {
    /** fillMaxWidth() */
    public static final FillElement a = new FillElement(true, false);
    /** fillMaxSize() */
    public static final FillElement b = new FillElement(true, true);

    private c_2() {
    }

    /** height(dp) */
    public static Modifier b(Modifier modifier, float height) {
        return modifier.then(new Size(Float.NaN, height));
    }

    /** size(width, height) */
    public static Modifier i(Modifier modifier, float width, float height) {
        return modifier.then(new Size(width, height));
    }

    /** Modifier.width(dp) */
    public static Modifier k(float width) {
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
