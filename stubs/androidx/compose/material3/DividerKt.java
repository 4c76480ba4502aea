// Stand-in for androidx.compose.material3.DividerKt (HorizontalDivider).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

public final class DividerKt {
    private DividerKt() {
    }

    /** HorizontalDivider(modifier, thickness, color): 0 thickness and colour stand for the defaults. */
    public static void HorizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        Composer.Node node = composer.emit("divider", modifier);
        node.set("thickness", thickness == 0.0F ? 1.0F : thickness);
        node.set("color", color == 0L ? ColorKt.Color(0xFFCAC4D0) : color);
    }
}
