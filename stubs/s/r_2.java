// Stand-in for androidx.compose.foundation.layout.ColumnKt.
package s;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class r_2 {
    private r_2() {
    }

    /** columnMeasurePolicy with the Top arrangement */
    public static s_2 a(Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return new s_2(horizontalAlignment);
    }
}
