// Stand-in for androidx.compose.ui.platform.SemanticsNodeCopy.
package androidx.compose.ui.platform;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;

public final class SemanticsNodeCopy {
    public final SemanticsConfiguration unmergedConfig;

    public SemanticsNodeCopy(SemanticsNode node, collections.ObjectSet currentNodes) {
        this.unmergedConfig = node.unmergedConfig;
    }
}
