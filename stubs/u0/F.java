// Stand-in for androidx.compose.ui.node.LayoutNode (R8 name u0.F).
package u0;

import java.util.Comparator;

public class F {
    public float zIndex;
    public int placeOrder;

    /** ZComparator: draw order, by z-index and then by place order. */
    public static final Comparator<F> R = (a, b) -> {
        int byZ = Float.compare(a.zIndex, b.zIndex);
        return byZ != 0 ? byZ : Integer.compare(a.placeOrder, b.placeOrder);
    };
}
