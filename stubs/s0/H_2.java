// Stand-in for androidx.compose.ui.layout.MeasurePolicy (R8 name s0.H_2), here the Box policy: its alignment.
package s0;

public class H_2 {
    public final W.c_2 alignment;

    public H_2(W.c_2 alignment) {
        this.alignment = alignment;
    }
}
