// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo (R8 name j0.k_2).
package j0;

import android.graphics.Path;

public final class k_2 implements e_2.PathNode {
    private final float x;
    private final float y;

    public k_2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void addTo(Path path, float[] at) {
        path.moveTo(x, y);
        at[0] = at[2] = x;
        at[1] = at[3] = y;
    }
}
