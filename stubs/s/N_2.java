// Stand-in for androidx.compose.foundation.layout.RowKt (R8 name s.N_2).
package s;

import androidx.compose.runtime.Composer;

public final class N_2 {
    private N_2() {
    }

    /** rowMeasurePolicy */
    public static O_2 a(Object horizontalArrangement, W.g_2 verticalAlignment, Composer composer, int changed) {
        return new O_2((b_2) horizontalArrangement, verticalAlignment);
    }
}
