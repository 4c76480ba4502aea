// Stand-in for androidx.compose.material3 ColorSchemeKt: lightColorScheme and LocalColorScheme.
package H;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.ColorKt;

public final class H_2 {
    /** LocalColorScheme, by default the light scheme. */
    public static final ProvidableCompositionLocal a = new ProvidableCompositionLocal(new F(ColorKt.Color(0xFF6750A4L)));

    private H_2() {
    }

    /** lightColorScheme$default with only primary given. */
    public static F d(int mask, long primary) {
        return new F(primary);
    }
}
