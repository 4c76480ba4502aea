// Stand-in for androidx.compose.material3.MaterialThemeKt (R8 name H.d0_2).
package H;

import androidx.compose.runtime.Composer;

public final class d0_2 {
    private d0_2() {
    }

    /** MaterialTheme(colorScheme, shapes, typography, content) */
    public static void a(F colorScheme, Object shapes, Object typography, Object content, Composer composer, int changed) {
        Object previous = composer.provide(H_2.a, colorScheme);
        ((d2.e_2) content).g(composer, 0);
        composer.restore(H_2.a, previous);
    }
}
