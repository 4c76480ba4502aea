// Stand-in for androidx.compose.material3.TextKt (R8 name H.r1_2): Text, shown as a TextView.
package H;

import androidx.compose.runtime.Composer;

public final class r1_2 {
    private r1_2() {
    }

    /**
     * Text. A set bit of defaults means the argument keeps its default; the bits follow the source
     * order: 1 modifier, 2 color, 3 fontSize, 5 fontWeight, 9 maxLines, 10 minLines.
     */
    public static void b(String text, W.p_2 modifier, long color, long fontSize, J0.k_2 fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, Composer composer, int changed, int defaults) {
        Composer.Node node = composer.emit("text", (defaults & 2) != 0 ? null : modifier);
        node.set("text", text);
        if ((defaults & 4) == 0) node.set("color", color);
        if ((defaults & 8) == 0) node.set("fontSize", fontSize);
        if ((defaults & 32) == 0) node.set("fontWeight", fontWeight);
    }
}
