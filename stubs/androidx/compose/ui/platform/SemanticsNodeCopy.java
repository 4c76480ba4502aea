// Stand-in for androidx.compose.ui.platform.SemanticsNodeCopy.
package androidx.compose.ui.platform;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.collection.IntObjectMap;

public final class SemanticsNodeCopy {
    public final SemanticsConfiguration unmergedConfig;

    /**
     * Ignores currentNodes, which the library uses to record child ids.
     */
    public SemanticsNodeCopy(SemanticsNode node, IntObjectMap currentNodes) {
        this.unmergedConfig = node.unmergedConfig;
    }
}
