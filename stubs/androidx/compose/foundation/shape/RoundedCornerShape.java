// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape: one corner radius in dp.
package androidx.compose.foundation.shape;

public final class RoundedCornerShape {
    public final float radius;

    RoundedCornerShape(float radius) {
        this.radius = radius;
    }
}
