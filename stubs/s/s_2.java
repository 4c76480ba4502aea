// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy.
package s;

import androidx.compose.ui.Alignment;

public final class s_2 {
    public final Alignment.Horizontal alignment;

    public s_2(Alignment.Horizontal alignment) {
        this.alignment = alignment;
    }
}
