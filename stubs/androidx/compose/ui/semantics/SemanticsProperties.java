// Stand-in for androidx.compose.ui.semantics.SemanticsProperties.
package androidx.compose.ui.semantics;

public final class SemanticsProperties {
    private SemanticsProperties() {
    }

    /** The node's text: a List of AnnotatedString. */
    public static final SemanticsPropertyKey Text = new SemanticsPropertyKey("Text");
}
