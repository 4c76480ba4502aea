// Stand-in for androidx.compose.foundation.layout.PaddingKt (R8 name androidx.compose.foundation.layout.b_2), in dp.
package androidx.compose.foundation.layout;

public final class b_2 {
    private b_2() {
    }

    /** padding(paddingValues) */
    public static W.p_2 d(W.p_2 modifier, s.J_2 values) {
        return modifier.c(new Padding(values.start, values.top, values.end, values.bottom));
    }

    /** padding(all) */
    public static W.p_2 e(W.p_2 modifier, float all) {
        return modifier.c(new Padding(all, all, all, all));
    }

    /** padding(horizontal, vertical) */
    public static W.p_2 f(W.p_2 modifier, float horizontal, float vertical) {
        return modifier.c(new Padding(horizontal, vertical, horizontal, vertical));
    }

    /** padding$default(horizontal, vertical): the defaults are 0, so the mask changes nothing. */
    public static W.p_2 g(W.p_2 modifier, float horizontal, float vertical, int mask) {
        return f(modifier, horizontal, vertical);
    }

    /** padding$default(start, top, end, bottom): the defaults are 0, so the mask changes nothing. */
    public static W.p_2 h(W.p_2 modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.c(new Padding(start, top, end, bottom));
    }

    public static final class Padding implements W.p_2 {
        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

        Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }
}
