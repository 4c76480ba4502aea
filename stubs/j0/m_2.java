// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo (R8 name j0.m_2).
package j0;

import android.graphics.Path;

public final class m_2 implements e_2.PathNode {
    private final float dx;

    public m_2(float dx) {
        this.dx = dx;
    }

    @Override
    public void addTo(Path path, float[] at) {
        path.rLineTo(dx, 0);
        at[0] += dx;
    }
}
