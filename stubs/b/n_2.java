// Stand-in for androidx.activity.EdgeToEdge (R8 name b.n_2): a is DefaultLightScrim, b is DefaultDarkScrim.
package b;

public final class n_2 {
    public static final int a = 0xE6FFFFFF;
    public static final int b = 0x801B1B1B;

    private n_2() {
    }
}
