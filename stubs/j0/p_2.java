// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo (R8 name j0.p_2).
package j0;

import android.graphics.Path;

public final class p_2 implements e_2.PathNode {
    private final float y;

    public p_2(float y) {
        this.y = y;
    }

    @Override
    public void addTo(Path path, float[] at) {
        path.lineTo(at[0], y);
        at[1] = y;
    }
}
