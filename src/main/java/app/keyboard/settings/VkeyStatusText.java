/*
 * Composes the label of the first activation button, choosing between two fixed texts by the
 * enabled flag captured at construction.
 */
package app.keyboard.settings;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class VkeyStatusText implements Function3 {
    public final boolean enabled;

    public VkeyStatusText(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object $this$Button, Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changed = (Integer) $changed;
        // Skips and keeps the previous text when the flags show no change and skipping is allowed.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The flag is fixed per instance, and VkeyActivationSection builds a new instance with
            // the current value on each composition.
            String text = this.enabled ? "1. \u0110\u00e3 b\u1eadt Vkey \u2713" : "1. B\u1eadt Vkey trong c\u00e0i \u0111\u1eb7t b\u00e0n ph\u00edm";
            TextKt.Text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
