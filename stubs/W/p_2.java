// Stand-in for androidx.compose.ui.Modifier (R8 name W.p_2): c is then.
package W;

import java.util.List;

public interface p_2 {
    /** then: this modifier's elements followed by other's. */
    default p_2 c(p_2 other) {
        if (other == m_2.a) return this;
        if (this == m_2.a) return other;
        return new Then(this, other);
    }

    /** Adds the elements of the chain, in order, to out. */
    default void elements(List<p_2> out) {
        out.add(this);
    }

    /** CombinedModifier */
    final class Then implements p_2 {
        private final p_2 outer;
        private final p_2 inner;

        Then(p_2 outer, p_2 inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void elements(List<p_2> out) {
            outer.elements(out);
            inner.elements(out);
        }
    }
}
