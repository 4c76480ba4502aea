// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy (R8 name s.s_2).
package s;

public final class s_2 {
    public final W.f_2 alignment;

    public s_2(W.f_2 alignment) {
        this.alignment = alignment;
    }
}
