// Stand-in for the first child coroutine of BringIntoViewResponderNode.bringChildIntoView:
// the node's responder brings the child's rect into view.
package w;

import androidx.compose.ui.node.NodeCoordinator;

public final class e_2 extends W1.i_2 implements d2.e_2 {
    public final h_2 responder;
    public final NodeCoordinator childCoordinates;
    public final D.k0_2 boundsProvider;

    public e_2(h_2 responder, NodeCoordinator childCoordinates, D.k0_2 boundsProvider, U1.c_2 completion) {
        super(2, completion);
        this.responder = responder;
        this.childCoordinates = childCoordinates;
        this.boundsProvider = boundsProvider;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        return ((e_2) j((U1.c_2) p2, p1)).l(Q1.p_2.a);
    }

    @Override
    public final U1.c_2 j(U1.c_2 completion, Object value) {
        return new e_2(responder, childCoordinates, boundsProvider, completion);
    }

    @Override
    public final Object l(Object result) {
        F2.d_2.K(result);
        return responder.r.bringChildIntoView(new B2.j_2(responder, childCoordinates, boundsProvider, 7), this);
    }
}
