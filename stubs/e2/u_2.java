// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (R8 name e2.u_2); e is its element.
package e2;

public final class u_2<T> {
    public T e;
}
