// Stand-in for androidx.compose.ui.platform.SemanticsNodeCopy (invented name platform.SemanticsSnapshot).
package platform;

public final class SemanticsSnapshot {
    /** unmergedConfig */
    public final semantics.SemanticsConfig config;

    public SemanticsSnapshot(semantics.SemanticsConfigNode node, androidx.collection.IntObjectMap currentNodes) {
        this.config = node.config;
    }
}
