// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder (R8 name j0.d_2), as material icons use it.
package j0;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    private final String name;
    private final ArrayList<List> paths = new ArrayList<>();

    /** materialIcon(name, autoMirror): 24 x 24 dp over a 24 x 24 viewport. */
    public d_2(String name, boolean autoMirror) {
        this.name = name;
    }

    /** materialPath: one path of pathNodes filled with fill. */
    public static void a(d_2 builder, List pathNodes, d0.H_2 fill) {
        builder.paths.add(pathNodes);
    }

    /** build */
    public e_2 b() {
        return new e_2(name, paths);
    }
}
