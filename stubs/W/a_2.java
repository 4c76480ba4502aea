// Stand-in for androidx.compose.ui.ComposedModifierKt (R8 name W.a_2).
package W;

import androidx.compose.runtime.Composer;

public final class a_2 {
    private a_2() {
    }

    /** materializeModifier: no composed elements are used, so the modifier is returned as it is. */
    public static p_2 c(Composer composer, p_2 modifier) {
        return modifier;
    }
}
