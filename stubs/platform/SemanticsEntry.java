// Stand-in for androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds (invented name platform.SemanticsEntry).
package platform;

public final class SemanticsEntry {
    public final semantics.SemanticsConfigNode node;

    public SemanticsEntry(semantics.SemanticsConfigNode node) {
        this.node = node;
    }
}
