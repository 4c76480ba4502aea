// Stand-in for androidx.compose.ui.node.LayoutAwareModifierNode.
package androidx.compose.ui.node;

import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * Only onPlaced is declared here.
 */
public interface LayoutAwareModifierNode {
    void onPlaced(LayoutCoordinates coordinates);
}
