// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration.
package androidx.compose.ui.semantics;

import androidx.collection.ScatterMap;

public final class SemanticsConfiguration {
    /** SemanticsPropertyKey -> value */
    public final ScatterMap props;

    public SemanticsConfiguration(ScatterMap props) {
        this.props = props;
    }
}
