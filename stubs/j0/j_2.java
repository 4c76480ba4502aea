// Stand-in for androidx.compose.ui.graphics.vector.PathNode.LineTo (R8 name j0.j_2).
package j0;

import android.graphics.Path;

public final class j_2 implements e_2.PathNode {
    private final float x;
    private final float y;

    public j_2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void addTo(Path path, float[] at) {
        path.lineTo(x, y);
        at[0] = x;
        at[1] = y;
    }
}
