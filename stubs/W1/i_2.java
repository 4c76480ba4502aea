// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (R8 name W1.i_2); j is create(value, completion).
package W1;

public abstract class i_2 extends c_2 implements kotlin.jvm.internal.FunctionBase<Object> {
    private final int arity;

    public i_2(int arity, U1.c_2 completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public abstract U1.c_2 j(U1.c_2 completion, Object value);
}
