// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (R8 name e2.q_2); d is its element.
package e2;

public final class q_2 {
    public boolean d;
}
