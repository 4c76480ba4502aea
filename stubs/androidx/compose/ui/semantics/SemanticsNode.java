// Stand-in for androidx.compose.ui.semantics.SemanticsNode.
package androidx.compose.ui.semantics;

import androidx.compose.ui.node.LayoutNode;

public class SemanticsNode {
    public final LayoutNode layoutNode;
    public final int id;
    public final SemanticsConfiguration unmergedConfig;

    public SemanticsNode(LayoutNode layoutNode, int id) {
        this.layoutNode = layoutNode;
        this.id = id;
        // Null here; the library's node always has a configuration.
        this.unmergedConfig = null;
    }

    public SemanticsNode(int id, SemanticsConfiguration unmergedConfig) {
        this.layoutNode = null;
        this.id = id;
        this.unmergedConfig = unmergedConfig;
    }
}
