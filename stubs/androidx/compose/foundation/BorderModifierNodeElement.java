// Stand-in for androidx.compose.foundation.BorderModifierNodeElement: border(width dp, brush, shape).
package androidx.compose.foundation;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;

/**
 * Only stores its arguments, while Compose's element draws the border.
 */
public final class BorderModifierNodeElement implements Modifier {
    public final float width;
    public final SolidColor brush;
    public final RoundedCornerShape shape;

    public BorderModifierNodeElement(float width, SolidColor brush, RoundedCornerShape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
