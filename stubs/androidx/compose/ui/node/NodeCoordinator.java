// Stand-in for androidx.compose.ui.node.NodeCoordinator.
package androidx.compose.ui.node;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

public abstract class NodeCoordinator implements LayoutCoordinates {
    /** The tail Modifier.Node of this coordinator. */
    public abstract Modifier.Node getTail();

    public abstract Rect localBoundingBoxOf(NodeCoordinator source, boolean clipBounds);
}
