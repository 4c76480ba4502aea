// Stand-in for androidx.compose.material3.ScaffoldKt (R8 name H.E0_2): Scaffold, the top bar above the content.
package H;

import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class E0_2 {
    private E0_2() {
    }

    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, ..., content) */
    public static void a(W.p_2 modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets,
            Object content, K.o_2 composer, int changed) {
        W.p_2 fill = androidx.compose.foundation.layout.c_2.b;
        K.o_2.Node scaffold = composer.emit("layout", modifier == null ? fill : modifier.c(fill));
        scaffold.policy = new s.s_2(W.c_2.o);
        composer.enter(scaffold);
        if (topBar != null) ((Function2) topBar).invoke(composer, 0);
        // The top bar takes its own room above, so the content needs no padding for it.
        K.o_2.Node body = composer.emit("layout", fill.c(new LayoutWeightElement(1.0F, true)));
        body.policy = new s0.H_2(W.c_2.d);
        composer.enter(body);
        ((Function3) content).invoke(new s.J_2(0, 0, 0, 0), composer, 0);
        composer.exit();
        composer.exit();
    }
}
