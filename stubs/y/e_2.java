// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (R8 name y.e_2).
package y;

public final class e_2 {
    private e_2() {
    }

    /** RoundedCornerShape(dp) */
    public static d_2 a(float radius) {
        return new d_2(radius);
    }
}
