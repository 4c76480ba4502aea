// Stand-in for androidx.compose.foundation.layout.SpacerKt.
package s;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class c_2 {
    private c_2() {
    }

    /** Spacer(modifier) */
    public static void a(Composer composer, Modifier modifier) {
        composer.emit("leaf", modifier);
    }
}
