// Stand-in for an R8-merged function-reference class; kind 7 is BringIntoViewResponderNode.bringChildIntoView's localRect.
package B2;

import androidx.compose.ui.node.NodeCoordinator;

import kotlin.jvm.functions.Function0;

public final class j_2 implements Function0 {
    public final Object receiver;
    public final Object childCoordinates;
    public final Object boundsProvider;
    public final int kind;

    public j_2(Object receiver, Object childCoordinates, Object boundsProvider, int kind) {
        this.receiver = receiver;
        this.childCoordinates = childCoordinates;
        this.boundsProvider = boundsProvider;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 7) {
            throw new IllegalStateException("Unknown function reference kind " + kind);
        }
        return androidx.compose.foundation.relocation.BringIntoViewResponderNode.localRect((androidx.compose.foundation.relocation.BringIntoViewResponderNode) receiver, (NodeCoordinator) childCoordinates, (D.k0_2) boundsProvider);
    }
}
