// Stand-in for the second child coroutine of BringIntoViewResponderNode.bringChildIntoView (R8 name w.f_2):
// asks the parent node to bring the rect into view.
package w;

import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class f_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BringIntoViewResponderNode responder;
    public final B2.j_2 localRect;

    public f_2(BringIntoViewResponderNode responder, B2.j_2 localRect, Continuation completion) {
        super(2, completion);
        this.responder = responder;
        this.localRect = localRect;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((f_2) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new f_2(responder, localRect, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The stand-in node tree has no parent links, so there is no BringIntoViewParent above
        // this node to ask: as at the root, nothing more is done.
        return Unit.INSTANCE;
    }
}
