// Stand-in for androidx.compose.foundation.layout.PaddingKt, in dp.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class b_2 {
    private b_2() {
    }

    /** padding(paddingValues) */
    public static Modifier d(Modifier modifier, s.J_2 values) {
        return modifier.then(new Padding(values.start, values.top, values.end, values.bottom));
    }

    /** padding(all) */
    public static Modifier e(Modifier modifier, float all) {
        return modifier.then(new Padding(all, all, all, all));
    }

    /** padding(horizontal, vertical) */
    public static Modifier f(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new Padding(horizontal, vertical, horizontal, vertical));
    }

    /** padding$default(horizontal, vertical): the defaults are 0, so the mask changes nothing. */
    public static Modifier g(Modifier modifier, float horizontal, float vertical, int mask) {
        return f(modifier, horizontal, vertical);
    }

    /** padding$default(start, top, end, bottom): the defaults are 0, so the mask changes nothing. */
    public static Modifier h(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new Padding(start, top, end, bottom));
    }

    public static final class Padding implements Modifier {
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
