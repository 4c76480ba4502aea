// Stand-in for androidx.compose.ui.node.DelegatableNodeKt (R8 name u0.f_2).
package u0;

public final class f_2 {
    private f_2() {
    }

    /** requireLayoutCoordinates: the coordinator of an attached node. */
    public static e0_2 u(W.o_2 node) {
        if (!node.q || node.coordinator == null) {
            throw new IllegalStateException("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        return node.coordinator;
    }
}
