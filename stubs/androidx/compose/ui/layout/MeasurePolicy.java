// Stand-in for androidx.compose.ui.layout.MeasurePolicy, here the Box policy: its alignment.
package androidx.compose.ui.layout;

import androidx.compose.ui.Alignment;

public class MeasurePolicy {
    public final Alignment alignment;

    public MeasurePolicy(Alignment alignment) {
        this.alignment = alignment;
    }
}
