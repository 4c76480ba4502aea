// Stand-in for androidx.compose.foundation.lazy.LazyDslKt (LazyColumn, LazyRow).
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class LazyDslKt {
    private LazyDslKt() {
    }

    /**
     * LazyColumn: the items content adds, shown as a scrolling column. Only the modifier (mask bit 0
     * clear) and the content are given by the code; userScrollEnabled keeps its default, true.
     */
    public static void LazyColumn(Modifier modifier, Object state, Object contentPadding, Object reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, boolean userScrollEnabled, Object overscroll,
            Function1 content, Composer composer, int changed, int defaults) {
        lazyList("lazycolumn", (defaults & 1) != 0 ? null : modifier, null, content, composer);
    }

    /** LazyRow: a scrolling row; the placeholder false for userScrollEnabled keeps its default, true. */
    public static void LazyRow(Modifier modifier, Object state, Object contentPadding, Arrangement.SpacedAligned horizontalArrangement,
            Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll,
            Function1 content, Composer composer, int changed) {
        lazyList("lazyrow", modifier, horizontalArrangement, content, composer);
    }

    private static void lazyList(String kind, Modifier modifier, Arrangement.SpacedAligned arrangement, Function1 content,
            Composer composer) {
        LazyListScopeImpl scope = new LazyListScopeImpl();
        content.invoke(scope);
        Composer.Node list = composer.emit(kind, modifier);
        list.set("arrangement", arrangement);
        composer.enter(list);
        LazyItemScope itemScope = new LazyItemScope();
        for (LazyListScopeImpl.Interval interval : scope.intervals.intervals) {
            for (int index = 0; index < interval.count; index++) {
                interval.content.item.invoke(itemScope, index, composer, 0);
            }
        }
        composer.exit();
    }
}
