// Stand-in for androidx.compose.material3.AppBarKt: TopAppBar, a row of the navigation icon and the title.
package H;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class t_2 {
    private t_2() {
    }

    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors) */
    public static void b(Object title, Modifier modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, Composer composer, int changed) {
        Composer.Node bar = composer.emit("layout", androidx.compose.foundation.layout.b_2.h(
                androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.a, Float.NaN, 64),
                4, 0, 16, 0, 0));
        bar.policy = new s.O_2(new s.g_2(4), Alignment.Companion.CenterVertically);
        bar.set("textSize", F2.m_2.E(22));
        composer.enter(bar);
        if (navigationIcon != null) ((d2.e_2) navigationIcon).g(composer, 0);
        ((d2.e_2) title).g(composer, 0);
        composer.exit();
    }
}
