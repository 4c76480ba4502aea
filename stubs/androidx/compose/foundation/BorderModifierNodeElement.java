// Stand-in for androidx.compose.foundation.BorderModifierNodeElement: border(width dp, brush, shape).
package androidx.compose.foundation;

public final class BorderModifierNodeElement implements W.p_2 {
    public final float width;
    public final d0.H_2 brush;
    public final y.d_2 shape;

    public BorderModifierNodeElement(float width, d0.H_2 brush, y.d_2 shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
