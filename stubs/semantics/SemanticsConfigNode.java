// Stand-in for androidx.compose.ui.semantics.SemanticsNode (invented name semantics.SemanticsConfigNode).
package semantics;

public final class SemanticsConfigNode {
    public final int id;
    /** unmergedConfig */
    public final SemanticsConfig config;

    public SemanticsConfigNode(int id, SemanticsConfig config) {
        this.id = id;
        this.config = config;
    }
}
