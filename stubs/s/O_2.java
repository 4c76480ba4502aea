// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy (R8 name s.O_2).
package s;

public final class O_2 {
    public final b_2 arrangement;
    public final W.g_2 alignment;

    public O_2(b_2 arrangement, W.g_2 alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
