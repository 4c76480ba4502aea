// Stand-in for kotlin.jvm.functions.Function1 (R8 name d2.c_2).
package d2;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object h(Object p1);

    @Override
    default Object invoke(Object p1) {
        return h(p1);
    }
}
