// Stand-in for merged statics: the cached Delete icon, PickVisualMediaRequest(ImageOnly), roundToInt.
package g2;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class a_2 {
    /** _delete, the Filled.Delete icon once built. */
    public static ImageVector a;

    private a_2() {
    }

    /** PickVisualMediaRequest(ImageOnly), here its MIME type. */
    public static Object c() {
        return "image/*";
    }

    /** Float.roundToInt */
    public static int y(Float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
