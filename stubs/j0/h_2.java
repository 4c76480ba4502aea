// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close (R8 name j0.h_2).
package j0;

import android.graphics.Path;

public final class h_2 implements e_2.PathNode {
    public static final h_2 a = new h_2();

    private h_2() {
    }

    @Override
    public void addTo(Path path, float[] at) {
        path.close();
        at[0] = at[2];
        at[1] = at[3];
    }
}
