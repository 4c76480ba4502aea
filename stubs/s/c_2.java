// Stand-in for androidx.compose.foundation.layout.SpacerKt (R8 name s.c_2).
package s;

import androidx.compose.runtime.Composer;

public final class c_2 {
    private c_2() {
    }

    /** Spacer(modifier) */
    public static void a(Composer composer, W.p_2 modifier) {
        composer.emit("leaf", modifier);
    }
}
