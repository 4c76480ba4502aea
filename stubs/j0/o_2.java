// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo (R8 name j0.o_2).
package j0;

import android.graphics.Path;

public final class o_2 implements e_2.PathNode {
    private final float dy;

    public o_2(float dy) {
        this.dy = dy;
    }

    @Override
    public void addTo(Path path, float[] at) {
        path.rLineTo(0, dy);
        at[1] += dy;
    }
}
