// Stand-in for androidx.compose.material3.TextKt: Text, shown as a TextView.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

public final class TextKt {
    private TextKt() {
    }

    /**
     * Text. A set bit of defaults means the argument keeps its default; the bits follow the source
     * order: 1 modifier, 2 color, 3 fontSize, 5 fontWeight, 9 maxLines, 10 minLines.
     */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, Composer composer, int changed, int defaults) {
        Composer.Node node = composer.emit("text", (defaults & 2) != 0 ? null : modifier);
        node.set("text", text);
        if ((defaults & 4) == 0) node.set("color", color);
        if ((defaults & 8) == 0) node.set("fontSize", fontSize);
        if ((defaults & 32) == 0) node.set("fontWeight", fontWeight);
    }
}
