// Stand-in for androidx.compose.material3.ButtonKt (Button, TextButton).
package androidx.compose.material3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Both buttons emit a node with only onClick and enabled; shape, colors, elevation and border are
 * ignored, unlike Material3, which draws the button with them.
 */
public final class ButtonKt {
    private ButtonKt() {
    }

    /** Button(onClick, modifier, enabled, ..., content); a set bit of defaults keeps the default (1 modifier, 2 enabled). */
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        button("button", onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, content,
                composer);
    }

    /** TextButton(onClick, modifier, enabled, ..., content); the defaults as for Button. */
    public static void TextButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, Composer composer, int changed, int defaults) {
        button("textbutton", onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, content,
                composer);
    }

    private static void button(String kind, Function0 onClick, Modifier modifier, boolean enabled, Object content,
            Composer composer) {
        Composer.Node node = composer.emit(kind, modifier);
        node.set("onClick", onClick);
        node.set("enabled", enabled);
        composer.enter(node);
        ((Function3) content).invoke(new RowScope(), composer, 0);
        composer.exit();
    }
}
