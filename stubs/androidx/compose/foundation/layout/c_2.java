// Stand-in for androidx.compose.foundation.layout.SizeKt (R8 name androidx.compose.foundation.layout.c_2), in dp.
package androidx.compose.foundation.layout;

public final class c_2 {
    /** fillMaxWidth() */
    public static final FillElement a = new FillElement(true, false);
    /** fillMaxSize() */
    public static final FillElement b = new FillElement(true, true);

    private c_2() {
    }

    /** height(dp) */
    public static W.p_2 b(W.p_2 modifier, float height) {
        return modifier.c(new Size(Float.NaN, height));
    }

    /** size(width, height) */
    public static W.p_2 i(W.p_2 modifier, float width, float height) {
        return modifier.c(new Size(width, height));
    }

    /** Modifier.width(dp) */
    public static W.p_2 k(float width) {
        return new Size(width, Float.NaN);
    }

    /** A fixed size; NaN leaves that side free. */
    public static final class Size implements W.p_2 {
        public final float width;
        public final float height;

        Size(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }
}
