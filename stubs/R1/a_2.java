// Stand-in for kotlin.collections.AbstractCollection (R8 name R1.a_2).
package R1;

public abstract class a_2<E> extends kotlin.collections.AbstractCollection<E> {
    protected a_2() {
    }
}
