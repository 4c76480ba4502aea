// Stand-in for androidx.compose.material3.ScaffoldKt: Scaffold, the top bar above the content.
package H;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class E0_2 {
    private E0_2() {
    }

    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, ..., content) */
    public static void a(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets,
            Object content, Composer composer, int changed) {
        Modifier fill = androidx.compose.foundation.layout.c_2.b;
        Composer.Node scaffold = composer.emit("layout", modifier == null ? fill : modifier.then(fill));
        scaffold.policy = new s.s_2(Alignment.Companion.Start);
        composer.enter(scaffold);
        if (topBar != null) ((d2.e_2) topBar).g(composer, 0);
        // The top bar takes its own room above, so the content needs no padding for it.
        Composer.Node body = composer.emit("layout", fill.then(new LayoutWeightElement(1.0F, true)));
        body.policy = new MeasurePolicy(Alignment.Companion.TopStart);
        composer.enter(body);
        ((d2.f_2) content).f(new s.J_2(0, 0, 0, 0), composer, 0);
        composer.exit();
        composer.exit();
    }
}
