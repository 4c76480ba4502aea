// Stand-in for androidx.compose.material.icons.filled.DeleteKt (the backing field of Icons.Filled.Delete).
package androidx.compose.material.icons.filled;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class DeleteKt {
    /** _delete, the Filled.Delete icon once built; the getter's code is inlined at its caller. */
    public static ImageVector _delete;

    private DeleteKt() {
    }
}
