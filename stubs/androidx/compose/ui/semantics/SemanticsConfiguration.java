// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration.
package androidx.compose.ui.semantics;

public final class SemanticsConfiguration {
    /** SemanticsPropertyKey -> value */
    public final collections.ObjectMap props;

    public SemanticsConfiguration(collections.ObjectMap props) {
        this.props = props;
    }
}
