// Stand-in for androidx.compose.ui.node.LayoutNode.
package androidx.compose.ui.node;

import java.util.Comparator;

public class LayoutNode {
    public float zIndex;
    public int placeOrder;

    /** Draw order, by z-index and then by place order. */
    public static final Comparator<LayoutNode> ZComparator = (a, b) -> {
        int byZ = Float.compare(a.zIndex, b.zIndex);
        return byZ != 0 ? byZ : Integer.compare(a.placeOrder, b.placeOrder);
    };
}
