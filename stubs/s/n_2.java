// Stand-in for androidx.compose.foundation.layout.BoxKt (R8 name s.n_2).
package s;

import androidx.compose.runtime.Composer;

public final class n_2 {
    private n_2() {
    }

    /** maybeCachedBoxMeasurePolicy */
    public static s0.H_2 d(Object alignment, boolean propagateMinConstraints) {
        return new s0.H_2((W.c_2) alignment);
    }

    /** Box(modifier) without content */
    public static void a(W.p_2 modifier, Composer composer, int changed) {
        composer.emit("leaf", modifier);
    }
}
