package androidx.compose.foundation.relocation;

import B2.j_2;

import D.k0_2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutAwareModifierNode;
import androidx.compose.ui.node.NodeCoordinator;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScopeKt;

import w.g_2;

public final class BringIntoViewResponderNode extends Modifier.Node implements BringIntoViewParent, LayoutAwareModifierNode {
	public BringIntoViewResponder responder;

	public boolean hasBeenPlaced;

	/**
	 * This returns null unless the node is attached and has been placed, the child is still
	 * attached, and the provider yields bounds.
	 */
	public static final Rect localRect(BringIntoViewResponderNode node, NodeCoordinator childCoordinates, k0_2 boundsProvider) {
		if (node.isAttached && node.hasBeenPlaced) {
			NodeCoordinator nodeCoordinates = DelegatableNodeKt.requireLayoutCoordinates(node);
			if (!childCoordinates.getTail().isAttached) {
				childCoordinates = null;
			}
			if (childCoordinates != null) {
				Rect bounds = (Rect) boundsProvider.a();
				if (bounds != null) {
					Rect childRect = nodeCoordinates.localBoundingBoxOf(childCoordinates, false);
					float left = childRect.left;
					float top = childRect.top;
					// Masking top keeps a negative value's sign extension from overwriting left;
					// for example, (1f, -2f) packs as 0x3F800000C0000000.
					long leftBits = Float.floatToRawIntBits(left);
					// Offset the bounds by the child's position, packed as x in the high and y in the low 32 bits.
					return bounds.translate(Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32);
				}
			}
		}
		return null;
	}

	@Override
	public final void onPlaced(LayoutCoordinates coordinates) {
		// Until this first placement, localRect always returns null.
		hasBeenPlaced = true;
	}

	@Override
	public final Object bringChildIntoView(NodeCoordinator childCoordinates, k0_2 boundsProvider, ContinuationImpl continuation) {
		j_2 localRect = new j_2(this, childCoordinates, boundsProvider, 7);
		Object result = CoroutineScopeKt.coroutineScope(new g_2(this, childCoordinates, boundsProvider, localRect, null), continuation);
		// Suspension is passed straight through to the caller.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}

	@Override
	public final boolean getShouldAutoInvalidate() {
		return false;
	}
}
