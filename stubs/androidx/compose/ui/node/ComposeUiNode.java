// Stand-in for androidx.compose.ui.node.ComposeUiNode, with its Companion: the node constructor and setters.
package androidx.compose.ui.node;

/**
 * It is a class here, whereas in Compose it is an interface that LayoutNode implements.
 */
public final class ComposeUiNode {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public static final u0.y_2 Constructor = new u0.y_2();
        public static final u0.g_2 SetModifier = new u0.g_2();
        public static final u0.g_2 SetResolvedCompositionLocals = new u0.g_2();
        public static final u0.g_2 SetMeasurePolicy = new u0.g_2();
        public static final u0.g_2 SetCompositeKeyHash = new u0.g_2();

        private Companion() {
        }
    }

    private ComposeUiNode() {
    }
}
