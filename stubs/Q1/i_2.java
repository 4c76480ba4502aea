// Stand-in for kotlin.Pair (R8 name Q1.i_2); d is first, e is second.
package Q1;

public final class i_2 {
    public final Object d;
    public final Object e;

    public i_2(Object first, Object second) {
        this.d = first;
        this.e = second;
    }
}
