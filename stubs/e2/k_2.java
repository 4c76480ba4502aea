// Stand-in for kotlin.jvm.internal.Lambda (R8 name e2.k_2).
package e2;

public abstract class k_2 extends kotlin.jvm.internal.Lambda<Object> {
    public k_2(int arity) {
        super(arity);
    }
}
