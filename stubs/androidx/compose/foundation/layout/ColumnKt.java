// Stand-in for androidx.compose.foundation.layout.ColumnKt.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class ColumnKt {
    private ColumnKt() {
    }

    /** With the Top arrangement */
    public static ColumnMeasurePolicy columnMeasurePolicy(Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        // Ignores composer, where Compose remembers the policy.
        return new ColumnMeasurePolicy(horizontalAlignment);
    }
}
