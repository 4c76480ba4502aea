package w;

import B2.j_2;

import D.k0_2;

import W.o_2;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.CoroutineScopeKt;

import p.k_2;

import s0.r_2;

import u0.e0_2;
import u0.u_2;

public final class h_2 extends o_2 implements z0.a_2, u_2 {
	public k_2 r;

	public boolean s;

	/**
	 * This returns null unless the node is attached and has been placed, the child is still
	 * attached, and the provider yields bounds.
	 */
	public static final c0.c_2 y0(h_2 node, e0_2 childCoordinates, k0_2 boundsProvider) {
		if (node.q && node.s) {
			e0_2 nodeCoordinates = u0.f_2.u(node);
			if (!childCoordinates.K0().q) {
				childCoordinates = null;
			}
			if (childCoordinates != null) {
				c0.c_2 bounds = (c0.c_2) boundsProvider.a();
				if (bounds != null) {
					c0.c_2 childRect = nodeCoordinates.p(childCoordinates, false);
					float left = childRect.a;
					float top = childRect.b;
					// Masking top keeps a negative value's sign extension from overwriting left;
					// for example, (1f, -2f) packs as 0x3F800000C0000000.
					long leftBits = Float.floatToRawIntBits(left);
					// Offset the bounds by the child's position, packed as x in the high and y in the low 32 bits.
					return bounds.g(Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32);
				}
			}
		}
		return null;
	}

	@Override
	public final void B(r_2 coordinates) {
		// Until this first placement, y0 always returns null.
		s = true;
	}

	@Override
	public final Object I(e0_2 childCoordinates, k0_2 boundsProvider, ContinuationImpl continuation) {
		j_2 localRect = new j_2(this, childCoordinates, boundsProvider, 7);
		Object result = CoroutineScopeKt.coroutineScope(new g_2(this, childCoordinates, boundsProvider, localRect, null), continuation);
		// Suspension is passed straight through to the caller.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}

	@Override
	public final boolean n0() {
		return false;
	}
}
