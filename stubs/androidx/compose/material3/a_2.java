// Stand-in for androidx.compose.material3.SwitchKt (R8 name androidx.compose.material3.a_2).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

public final class a_2 {
    private a_2() {
    }

    /**
     * Switch(checked, onCheckedChange, modifier, enabled, thumbContent). The call has no default
     * mask, so its placeholder false for enabled stands for the default, true.
     */
    public static void a(boolean checked, d2.c_2 onCheckedChange, W.p_2 modifier, boolean enabled, Object thumbContent,
            Composer composer, int changed) {
        Composer.Node node = composer.emit("switch", modifier);
        node.set("checked", checked);
        node.set("onCheckedChange", onCheckedChange);
    }
}
