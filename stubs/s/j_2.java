// Stand-in for androidx.compose.foundation.layout.Arrangement (R8 name s.j_2): a is Start.
package s;

public final class j_2 {
    public static final b_2 a = new b_2(0);

    private j_2() {
    }
}
