// Stand-in for androidx.compose.material3.ColorSchemeKt: lightColorScheme and LocalColorScheme.
package androidx.compose.material3;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.ColorKt;

public final class ColorSchemeKt {
    /** LocalColorScheme, by default the light scheme. */
    public static final ProvidableCompositionLocal LocalColorScheme = new ProvidableCompositionLocal(new ColorScheme(ColorKt.Color(0xFF6750A4L)));

    private ColorSchemeKt() {
    }

    /** lightColorScheme$default with only primary given. */
    public static ColorScheme lightColorScheme(int mask, long primary) {
        return new ColorScheme(primary);
    }
}
