// Stand-in for androidx.compose.ui.graphics.ColorKt (R8 name d0.C_2): a Color is its ARGB in the high 32 bits.
package d0;

public final class C_2 {
    private C_2() {
    }

    /** Color(Int) */
    public static long c(int argb) {
        return ((long) argb) << 32;
    }

    /** Color(Long) */
    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** toArgb */
    public static int argb(long color) {
        return (int) (color >>> 32);
    }
}
