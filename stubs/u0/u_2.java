// Stand-in for androidx.compose.ui.node.LayoutAwareModifierNode (R8 name u0.u_2).
package u0;

public interface u_2 {
    /** onPlaced */
    void B(s0.r_2 coordinates);
}
