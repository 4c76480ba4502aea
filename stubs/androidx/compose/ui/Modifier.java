// Stand-in for androidx.compose.ui.Modifier, with its Companion (the empty modifier) and Modifier.Node.
package androidx.compose.ui;

import androidx.compose.ui.node.NodeCoordinator;

import java.util.List;

public interface Modifier {
    /** The empty modifier. */
    Companion Companion = new Companion();

    /** This modifier's elements followed by other's. */
    default Modifier then(Modifier other) {
        if (other == Modifier.Companion) return this;
        if (this == Modifier.Companion) return other;
        return new Then(this, other);
    }

    /** Adds the elements of the chain, in order, to out. */
    default void elements(List<Modifier> out) {
        out.add(this);
    }

    final class Companion implements Modifier {
        private Companion() {
        }

        @Override
        public void elements(List<Modifier> out) {
        }
    }

    abstract class Node {
        public boolean isAttached;
        /** The layout coordinator this node is attached to, read by requireLayoutCoordinates. */
        public NodeCoordinator coordinator;

        public boolean getShouldAutoInvalidate() {
            return true;
        }
    }

    /** CombinedModifier */
    final class Then implements Modifier {
        private final Modifier outer;
        private final Modifier inner;

        Then(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void elements(List<Modifier> out) {
            outer.elements(out);
            inner.elements(out);
        }
    }
}
