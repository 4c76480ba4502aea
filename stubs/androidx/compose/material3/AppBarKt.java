// Stand-in for androidx.compose.material3.AppBarKt: TopAppBar, a row of the navigation icon and the title.
package androidx.compose.material3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;

/**
 * Ignores actions, windowInsets, colors and expandedHeight, so no action icons show, unlike
 * Material3, which places actions at the bar's end.
 */
public final class AppBarKt {
    private AppBarKt() {
    }

    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors) */
    public static void TopAppBar(Object title, Modifier modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, Composer composer, int changed) {
        Composer.Node bar = composer.emit("layout", PaddingKt.padding(
                SizeKt.size(SizeKt.FillWholeMaxWidth, Float.NaN, 64),
                4, 0, 16, 0, 0));
        bar.policy = new RowMeasurePolicy(new Arrangement.SpacedAligned(4), Alignment.Companion.CenterVertically);
        bar.set("textSize", TextUnitKt.getSp(22));
        composer.enter(bar);
        if (navigationIcon != null) ((Function2) navigationIcon).invoke(composer, 0);
        ((Function2) title).invoke(composer, 0);
        composer.exit();
    }
}
