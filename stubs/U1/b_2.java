// Stand-in for kotlin.coroutines.CombinedContext (R8 name U1.b_2): element added on top of left.
package U1;

public final class b_2 implements h_2 {
    public final f_2 element;
    public final h_2 left;

    public b_2(f_2 element, h_2 left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public Object h(Object key) {
        Object found = element.h(key);
        return found != null ? found : left.h(key);
    }

    @Override
    public h_2 B(Object key) {
        if (element.h(key) != null) {
            return left;
        }
        h_2 newLeft = left.B(key);
        if (newLeft == left) {
            return this;
        }
        return newLeft == i_2.d ? element : new b_2(element, newLeft);
    }
}
