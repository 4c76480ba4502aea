// Stand-in for kotlin.NoWhenBranchMatchedException (R8 name Q1.d_2).
package Q1;

public final class d_2 extends kotlin.NoWhenBranchMatchedException {
}
