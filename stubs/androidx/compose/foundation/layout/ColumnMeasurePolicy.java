// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;

/**
 * Holds the alignment only and measures nothing.
 */
public final class ColumnMeasurePolicy {
    public final Alignment.Horizontal alignment;

    public ColumnMeasurePolicy(Alignment.Horizontal alignment) {
        this.alignment = alignment;
    }
}
