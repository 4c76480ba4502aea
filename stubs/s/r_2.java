// Stand-in for androidx.compose.foundation.layout.ColumnKt (R8 name s.r_2).
package s;

import androidx.compose.runtime.Composer;

public final class r_2 {
    private r_2() {
    }

    /** columnMeasurePolicy with the Top arrangement */
    public static s_2 a(W.f_2 horizontalAlignment, Composer composer, int changed) {
        return new s_2(horizontalAlignment);
    }
}
