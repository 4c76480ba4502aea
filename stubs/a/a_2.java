// Stand-in for merged statics: the cached ArrowBack icon and compareValues.
package a;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class a_2 {
    /** _arrowBack, the AutoMirrored.Filled.ArrowBack icon once built. */
    public static ImageVector a;

    private a_2() {
    }

    /** compareValues */
    public static int l(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
