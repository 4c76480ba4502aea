// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo (R8 name j0.l_2).
package j0;

import android.graphics.Path;

/**
 * The code's only curves end 2 to the right (the Delete icon's "c0,1.1 0.9,2 2,2" and
 * "c1.1,0 2,-0.9 2,-2"), and R8 left dx3 out of the constructor: it is 2 here.
 */
public final class l_2 implements e_2.PathNode {
    private final float dx1;
    private final float dy1;
    private final float dx2;
    private final float dy2;
    private final float dy3;

    public l_2(float dx1, float dy1, float dx2, float dy2, float dy3) {
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dy3 = dy3;
    }

    @Override
    public void addTo(Path path, float[] at) {
        path.rCubicTo(dx1, dy1, dx2, dy2, 2f, dy3);
        at[0] += 2f;
        at[1] += dy3;
    }
}
