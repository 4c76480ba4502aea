// Stand-in for kotlin.collections.AbstractMap (R8 name R1.f_2).
package R1;

public abstract class f_2<K, V> extends kotlin.collections.AbstractMap<K, V> {
    protected f_2() {
    }
}
