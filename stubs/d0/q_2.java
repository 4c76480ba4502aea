// Stand-in for androidx.compose.ui.graphics.Color.Companion (R8 name d0.q_2).
package d0;

public final class q_2 {
    /** Black */
    public static final long b = C_2.c(0xFF000000);
    /** Gray */
    public static final long c = C_2.c(0xFF888888);
    /** LightGray */
    public static final long d = C_2.c(0xFFCCCCCC);

    private q_2() {
    }
}
