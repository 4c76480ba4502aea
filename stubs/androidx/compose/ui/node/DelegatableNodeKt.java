// Stand-in for androidx.compose.ui.node.DelegatableNodeKt.
package androidx.compose.ui.node;

import androidx.compose.ui.Modifier;

public final class DelegatableNodeKt {
    private DelegatableNodeKt() {
    }

    /** The coordinator of an attached node. */
    public static NodeCoordinator requireLayoutCoordinates(Modifier.Node node) {
        if (!node.isAttached || node.coordinator == null) {
            throw new IllegalStateException("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        // This skips Compose's check that the coordinator itself is attached.
        return node.coordinator;
    }
}
