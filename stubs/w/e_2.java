// Stand-in for the first child coroutine of BringIntoViewResponderNode.bringChildIntoView:
// the node's responder brings the child's rect into view.
package w;

import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.ui.node.NodeCoordinator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class e_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BringIntoViewResponderNode responder;
    public final NodeCoordinator childCoordinates;
    public final D.k0_2 boundsProvider;

    public e_2(BringIntoViewResponderNode responder, NodeCoordinator childCoordinates, D.k0_2 boundsProvider, Continuation completion) {
        super(2, completion);
        this.responder = responder;
        this.childCoordinates = childCoordinates;
        this.boundsProvider = boundsProvider;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((e_2) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new e_2(responder, childCoordinates, boundsProvider, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return responder.responder.bringChildIntoView(new B2.j_2(responder, childCoordinates, boundsProvider, 7), this);
    }
}
