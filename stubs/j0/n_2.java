// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo (R8 name j0.n_2).
package j0;

import android.graphics.Path;

public final class n_2 implements e_2.PathNode {
    private final float dx;
    private final float dy;

    public n_2(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public void addTo(Path path, float[] at) {
        path.rLineTo(dx, dy);
        at[0] += dx;
        at[1] += dy;
    }
}
