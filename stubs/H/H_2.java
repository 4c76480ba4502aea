// Stand-in for androidx.compose.material3 ColorSchemeKt (R8 name H.H_2): lightColorScheme and LocalColorScheme.
package H;

public final class H_2 {
    /** LocalColorScheme, by default the light scheme. */
    public static final K.U0_2 a = new K.U0_2(new F(d0.C_2.d(0xFF6750A4L)));

    private H_2() {
    }

    /** lightColorScheme$default with only primary given. */
    public static F d(int mask, long primary) {
        return new F(primary);
    }
}
