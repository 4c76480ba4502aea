// Stand-in for kotlin.coroutines.ContinuationInterceptor.Key (R8 name U1.d_2).
package U1;

public final class d_2 {
    public static final d_2 d = new d_2();

    private d_2() {
    }
}
