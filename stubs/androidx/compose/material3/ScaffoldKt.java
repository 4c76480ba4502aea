// Stand-in for androidx.compose.material3.ScaffoldKt: Scaffold, the top bar above the content.
package androidx.compose.material3;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Ignores bottomBar, snackbarHost, floatingActionButton, the colours and insets, and hands content
 * zero padding, unlike Material3, which shows those slots and pads content past the bars.
 */
public final class ScaffoldKt {
    private ScaffoldKt() {
    }

    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, ..., content) */
    public static void Scaffold(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets,
            Object content, Composer composer, int changed) {
        Modifier fill = SizeKt.FillWholeMaxSize;
        Composer.Node scaffold = composer.emit("layout", modifier == null ? fill : modifier.then(fill));
        scaffold.policy = new ColumnMeasurePolicy(Alignment.Companion.Start);
        composer.enter(scaffold);
        if (topBar != null) ((Function2) topBar).invoke(composer, 0);
        // The top bar takes its own room above, so the content needs no padding for it.
        Composer.Node body = composer.emit("layout", fill.then(new LayoutWeightElement(1.0F, true)));
        body.policy = new MeasurePolicy(Alignment.Companion.TopStart);
        composer.enter(body);
        ((Function3) content).invoke(new PaddingValues(0, 0, 0, 0), composer, 0);
        composer.exit();
        composer.exit();
    }
}
