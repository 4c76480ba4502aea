// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (R8 name j0.v_2): a is DefaultFillType (NonZero).
package j0;

public final class v_2 {
    public static final int a = 0;

    private v_2() {
    }
}
