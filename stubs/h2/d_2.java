// Stand-in for kotlin.random.Random.Default (R8 name h2.d_2); a() is the generator it hands calls to.
package h2;

public final class d_2 {
    public static final d_2 e = new d_2();

    private d_2() {
    }

    public kotlin.random.Random a() {
        return kotlin.random.Random.Default;
    }
}
