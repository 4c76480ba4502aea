// Stand-in for androidx.compose.ui.graphics.vector.PathNode.HorizontalTo (R8 name j0.i_2).
package j0;

import android.graphics.Path;

public final class i_2 implements e_2.PathNode {
    private final float x;

    public i_2(float x) {
        this.x = x;
    }

    @Override
    public void addTo(Path path, float[] at) {
        path.lineTo(x, at[1]);
        at[0] = x;
    }
}
