// Stand-in for androidx.compose.ui.unit.TextUnitKt (Int.sp).
package androidx.compose.ui.unit;

public final class TextUnitKt {
    private TextUnitKt() {
    }

    /** Int.sp: a TextUnit of type Sp (1 in the high 32 bits) and the float value in the low 32 bits. */
    public static long getSp(int sp) {
        return (1L << 32) | (Float.floatToRawIntBits(sp) & 0xFFFFFFFFL);
    }
}
