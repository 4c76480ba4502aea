// Stand-in for androidx.compose.material3.MaterialThemeKt.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Ignores shapes and typography, which Material3 also provides to content.
 */
public final class MaterialThemeKt {
    private MaterialThemeKt() {
    }

    /** MaterialTheme(colorScheme, shapes, typography, content) */
    public static void MaterialTheme(ColorScheme colorScheme, Object shapes, Object typography, Object content, Composer composer, int changed) {
        Object previous = composer.provide(ColorSchemeKt.LocalColorScheme, colorScheme);
        ((Function2) content).invoke(composer, 0);
        composer.restore(ColorSchemeKt.LocalColorScheme, previous);
    }
}
