// Stand-in for androidx.compose.foundation.layout.PaddingKt, in dp.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class PaddingKt {
    private PaddingKt() {
    }

    public static Modifier padding(Modifier modifier, PaddingValues values) {
        return modifier.then(new Padding(values.start, values.top, values.end, values.bottom));
    }

    public static Modifier padding(Modifier modifier, float all) {
        return modifier.then(new Padding(all, all, all, all));
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new Padding(horizontal, vertical, horizontal, vertical));
    }

    /** padding$default(horizontal, vertical): the defaults are 0, so the mask changes nothing. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical);
    }

    /** padding$default(start, top, end, bottom): the defaults are 0, so the mask changes nothing. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new Padding(start, top, end, bottom));
    }

    public static final class Padding implements Modifier {
        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

        /**
         * There is no check here, whereas the library's padding element rejects negative values
         * with IllegalArgumentException.
         */
        Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }
}
