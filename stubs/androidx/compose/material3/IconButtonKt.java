// Stand-in for androidx.compose.material3.IconButtonKt (IconButton).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonKt {
    private IconButtonKt() {
    }

    /**
     * IconButton(onClick, modifier, enabled, colors, content). The call has no default mask, so its
     * placeholder false for enabled stands for the default, true; so for Switch, RadioButton and
     * Slider.
     */
    public static void IconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object content,
            Composer composer, int changed) {
        Composer.Node node = composer.emit("iconbutton", modifier);
        node.set("onClick", onClick);
        composer.enter(node);
        ((Function2) content).invoke(composer, 0);
        composer.exit();
    }
}
