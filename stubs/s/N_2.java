// Stand-in for androidx.compose.foundation.layout.RowKt.
package s;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class N_2 {
    private N_2() {
    }

    /** rowMeasurePolicy */
    public static O_2 a(Object horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return new O_2((b_2) horizontalArrangement, verticalAlignment);
    }
}
