// Stand-in for androidx.compose.material3.MaterialThemeKt.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

public final class MaterialThemeKt {
    private MaterialThemeKt() {
    }

    /** MaterialTheme(colorScheme, shapes, typography, content) */
    public static void MaterialTheme(ColorScheme colorScheme, Object shapes, Object typography, Object content, Composer composer, int changed) {
        Object previous = composer.provide(ColorSchemeKt.LocalColorScheme, colorScheme);
        ((d2.e_2) content).g(composer, 0);
        composer.restore(ColorSchemeKt.LocalColorScheme, previous);
    }
}
