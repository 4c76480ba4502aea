// Stand-in for androidx.compose.material3.MaterialThemeKt (R8 name H.d0_2).
package H;

import kotlin.jvm.functions.Function2;

public final class d0_2 {
    private d0_2() {
    }

    /** MaterialTheme(colorScheme, shapes, typography, content) */
    public static void a(F colorScheme, Object shapes, Object typography, Object content, K.o_2 composer, int changed) {
        Object previous = composer.provide(H_2.a, colorScheme);
        ((Function2) content).invoke(composer, 0);
        composer.restore(H_2.a, previous);
    }
}
