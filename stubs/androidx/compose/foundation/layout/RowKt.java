// Stand-in for androidx.compose.foundation.layout.RowKt.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class RowKt {
    private RowKt() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(Object horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        // Ignores composer, where Compose remembers the policy.
        return new RowMeasurePolicy((Arrangement.Horizontal) horizontalArrangement, verticalAlignment);
    }
}
