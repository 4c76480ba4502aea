// Stand-in for androidx.compose.material3.SwitchKt.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class SwitchKt {
    private SwitchKt() {
    }

    /**
     * Switch(checked, onCheckedChange, modifier, enabled, thumbContent). The call has no default
     * mask, so its placeholder false for enabled stands for the default, true.
     */
    public static void Switch(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object thumbContent,
            Composer composer, int changed) {
        Composer.Node node = composer.emit("switch", modifier);
        node.set("checked", checked);
        node.set("onCheckedChange", onCheckedChange);
    }
}
