// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (R8 name y.d_2): one corner radius in dp.
package y;

public final class d_2 {
    public final float radius;

    d_2(float radius) {
        this.radius = radius;
    }
}
