// Stand-in for kotlin.coroutines.CoroutineContext.Element (R8 name U1.f_2): a context of one element.
package U1;

public interface f_2 extends h_2 {
    Object getKey();

    @Override
    default Object h(Object key) {
        return getKey() == key ? this : null;
    }

    @Override
    default h_2 B(Object key) {
        return getKey() == key ? i_2.d : this;
    }
}
