// Stand-in for kotlin.coroutines.EmptyCoroutineContext (R8 name U1.i_2).
package U1;

public final class i_2 implements h_2 {
    public static final i_2 d = new i_2();

    private i_2() {
    }

    @Override
    public h_2 B(Object key) {
        return this;
    }

    @Override
    public Object h(Object key) {
        return null;
    }

    @Override
    public h_2 n(h_2 context) {
        return context;
    }
}
