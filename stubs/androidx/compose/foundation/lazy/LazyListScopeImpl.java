// Stand-in for androidx.compose.foundation.lazy.LazyListScopeImpl.
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.ArrayList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyListScopeImpl {
    public final MutableIntervalList intervals = new MutableIntervalList();

    /** item$default: one item showing content. */
    public static void item(LazyListScopeImpl scope, Object content) {
        // Key and contentType, which LazyListScope.item accepts, are absent here; the interval's
        // stay null.
        Function4 item = (itemScope, index, composer, changed) -> ((Function3) content).invoke(itemScope, composer, changed);
        scope.intervals.addInterval(1, new LazyListInterval(null, null, new ComposableLambdaImpl(-1010194746, item, true)));
    }

    public static final class MutableIntervalList {
        public final ArrayList<Interval> intervals = new ArrayList<>();

        public void addInterval(int count, LazyListInterval content) {
            intervals.add(new Interval(count, content));
        }
    }

    public static final class Interval {
        public final int count;
        public final LazyListInterval content;

        Interval(int count, LazyListInterval content) {
            this.count = count;
            this.content = content;
        }
    }
}
