// Stand-in for androidx.compose.foundation.layout.BoxKt.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxKt {
    private BoxKt() {
    }

    /**
     * This stub drops propagateMinConstraints, while the library's Box policy keeps it.
     */
    public static MeasurePolicy maybeCachedBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy((Alignment) alignment);
    }

    /** Without content */
    public static void Box(Modifier modifier, Composer composer, int changed) {
        composer.emit("leaf", modifier);
    }
}
