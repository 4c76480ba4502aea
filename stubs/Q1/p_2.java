// Stand-in for kotlin.Unit (R8 name Q1.p_2); a is its single instance, typed Q1.p_2 where the code holds it.
package Q1;

public final class p_2 {
    public static final p_2 a = new p_2();

    private p_2() {
    }
}
