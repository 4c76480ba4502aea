// Stand-in for kotlin.coroutines.CoroutineContext (R8 name U1.h_2): B = minusKey, h = get, n = plus.
package U1;

public interface h_2 {
    h_2 B(Object key);

    Object h(Object key);

    /**
     * plus: each element of context replaces the one under its key; the interceptor (key d_2.d)
     * is kept outermost, so it is found first.
     */
    default h_2 n(h_2 context) {
        if (context instanceof b_2) {
            b_2 combined = (b_2) context;
            return n(combined.left).n(combined.element);
        }
        if (!(context instanceof f_2)) {
            return this;
        }
        f_2 element = (f_2) context;
        h_2 remaining = B(element.getKey());
        if (remaining == i_2.d) {
            return element;
        }
        e_2 interceptor = (e_2) remaining.h(d_2.d);
        if (interceptor == null) {
            return new b_2(element, remaining);
        }
        h_2 rest = remaining.B(d_2.d);
        return rest == i_2.d ? new b_2(interceptor, element) : new b_2(interceptor, new b_2(element, rest));
    }
}
