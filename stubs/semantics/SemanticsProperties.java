// Stand-in for androidx.compose.ui.semantics.SemanticsProperties (invented name semantics.SemanticsProperties).
package semantics;

public final class SemanticsProperties {
    private SemanticsProperties() {
    }

    /** The node's text: a List of text.TextItem. */
    public static final SemanticsKey Text = new SemanticsKey("Text");
}
