// Stand-in for androidx.compose.material.icons.automirrored.filled.ArrowBackKt (the backing field of Icons.AutoMirrored.Filled.ArrowBack).
package androidx.compose.material.icons.automirrored.filled;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ArrowBackKt {
    /** _arrowBack, the AutoMirrored.Filled.ArrowBack icon once built; the getter's code is inlined at its caller. */
    public static ImageVector _arrowBack;

    private ArrowBackKt() {
    }
}
