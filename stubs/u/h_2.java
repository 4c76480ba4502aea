// Stand-in for androidx.compose.foundation.lazy.LazyListScopeImpl (R8 name u.h_2).
package u;

import java.util.ArrayList;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class h_2 {
    /** intervals */
    public final Intervals a = new Intervals();

    /** item$default: one item showing content. */
    public static void a(h_2 scope, Object content) {
        d2.g_2 item = (itemScope, index, composer, changed) -> ((d2.f_2) content).f(itemScope, composer, changed);
        scope.a.a(1, new L1.m_2(null, null, new ComposableLambdaImpl(-1010194746, item, true)));
    }

    /** MutableIntervalList */
    public static final class Intervals {
        public final ArrayList<Interval> intervals = new ArrayList<>();

        /** addInterval */
        public void a(int count, L1.m_2 content) {
            intervals.add(new Interval(count, content));
        }
    }

    public static final class Interval {
        public final int count;
        public final L1.m_2 content;

        Interval(int count, L1.m_2 content) {
            this.count = count;
            this.content = content;
        }
    }
}
