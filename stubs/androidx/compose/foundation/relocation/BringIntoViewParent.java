// Stand-in for androidx.compose.foundation.relocation.BringIntoViewParent.
package androidx.compose.foundation.relocation;

import androidx.compose.ui.node.NodeCoordinator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface BringIntoViewParent {
    /** A suspend function. */
    Object bringChildIntoView(NodeCoordinator childCoordinates, D.k0_2 boundsProvider, ContinuationImpl continuation);
}
