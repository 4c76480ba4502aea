// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;

/**
 * Only holds its arguments and measures no children.
 */
public final class RowMeasurePolicy {
    public final Arrangement.Horizontal arrangement;
    public final Alignment.Vertical alignment;

    public RowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
