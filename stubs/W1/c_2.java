// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (R8 name W1.c_2); l is invokeSuspend.
package W1;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements U1.c_2 {
    public c_2(U1.c_2 completion) {
        super(completion);
    }

    public abstract Object l(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return l(result);
    }
}
