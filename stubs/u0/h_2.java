// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (R8 name u0.h_2): the node constructor and setters.
package u0;

public final class h_2 {
    /** Constructor */
    public static final y_2 b = new y_2();
    /** SetModifier */
    public static final g_2 c = new g_2();
    /** SetResolvedCompositionLocals */
    public static final g_2 d = new g_2();
    /** SetMeasurePolicy */
    public static final g_2 e = new g_2();
    /** SetCompositeKeyHash */
    public static final g_2 f = new g_2();

    h_2() {
    }
}
