// Stand-in for androidx.compose.material3.RadioButtonKt.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class RadioButtonKt {
    private RadioButtonKt() {
    }

    /** RadioButton(selected, onClick, modifier, enabled, colors); see IconButtonKt.IconButton for the enabled placeholder. */
    public static void RadioButton(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            Composer composer, int changed) {
        Composer.Node node = composer.emit("radio", modifier);
        node.set("checked", selected);
        node.set("onClick", onClick);
    }
}
