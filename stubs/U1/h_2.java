// Stand-in for kotlin.coroutines.CoroutineContext (R8 name U1.h_2): B = minusKey, h = get, n = plus (plus only has to compile).
package U1;

public interface h_2 {
    h_2 B(Object key);

    Object h(Object key);

    default h_2 n(h_2 context) {
        throw new UnsupportedOperationException();
    }
}
