// Stand-in for androidx.compose.material3.ColorScheme (R8 name H.F): a is primary.
package H;

public final class F {
    public final long a;

    F(long primary) {
        this.a = primary;
    }
}
