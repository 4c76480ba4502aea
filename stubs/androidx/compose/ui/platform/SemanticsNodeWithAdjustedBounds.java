// Stand-in for androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds.
package androidx.compose.ui.platform;

import androidx.compose.ui.semantics.SemanticsNode;


public final class SemanticsNodeWithAdjustedBounds {
    public final SemanticsNode semanticsNode;

    /**
     * Unlike the library class, keeps no adjusted bounds.
     */
    public SemanticsNodeWithAdjustedBounds(SemanticsNode semanticsNode) {
        this.semanticsNode = semanticsNode;
    }
}
