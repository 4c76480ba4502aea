// Stand-in for androidx.compose.ui.node.NodeCoordinator (R8 name u0.e0_2).
package u0;

public abstract class e0_2 implements s0.r_2 {
    /** The tail Modifier.Node of this coordinator. */
    public abstract W.o_2 K0();

    /** localBoundingBoxOf(source, clipBounds) */
    public abstract c0.c_2 p(e0_2 source, boolean clipBounds);
}
