// Stand-in for androidx.compose.ui.Modifier.Node (R8 name W.o_2).
package W;

public abstract class o_2 {
    /** isAttached */
    public boolean q;
    /** The layout coordinator this node is attached to, read by requireLayoutCoordinates. */
    public u0.e0_2 coordinator;

    /** shouldAutoInvalidate */
    public boolean n0() {
        return true;
    }
}
