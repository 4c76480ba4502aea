// Stand-in for androidx.compose.foundation.relocation.BringIntoViewParent.
package z0;

import androidx.compose.ui.node.NodeCoordinator;

public interface a_2 {
    /** bringChildIntoView(childCoordinates, boundsProvider): a suspend function. */
    Object I(NodeCoordinator childCoordinates, D.k0_2 boundsProvider, W1.c_2 continuation);
}
