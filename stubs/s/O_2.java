// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy.
package s;

import androidx.compose.ui.Alignment;

public final class O_2 {
    public final b_2 arrangement;
    public final Alignment.Vertical alignment;

    public O_2(b_2 arrangement, Alignment.Vertical alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
