package w;

import B2.j_2;

import D.k0_2;

import Q1.p_2;

import W1.i_2;

import o2.t_2;
import o2.v_2;

import androidx.compose.ui.node.NodeCoordinator;


public final class g_2 extends i_2 implements d2.e_2 {
	public Object h;

	public final h_2 i;

	public final NodeCoordinator j;

	public final k0_2 k;

	public final j_2 l;

	public g_2(h_2 responder, NodeCoordinator childCoordinates, k0_2 boundsProvider, j_2 localRect,
			U1.c_2 completion) {
		super(2, completion);
		i = responder;
		j = childCoordinates;
		k = boundsProvider;
		l = localRect;
	}

	@Override
	public final Object g(Object p1, Object p2) {
		t_2 scope = (t_2) p1;
		return ((g_2) j((U1.c_2) p2, scope)).l(p_2.a);
	}

	@Override
	public final U1.c_2 j(U1.c_2 completion, Object value) {
		k0_2 boundsProvider = this.k;
		j_2 localRect = this.l;
		// Each start gets a fresh copy that holds the scope in h.
		g_2 coroutine = new g_2(i, j, boundsProvider, localRect, completion);
		coroutine.h = value;
		return coroutine;
	}

	@Override
	public final Object l(Object result) {
		F2.d_2.K(result);
		t_2 scope = (t_2) h;
		NodeCoordinator childCoordinates = j;
		k0_2 boundsProvider = this.k;
		h_2 responder = this.i;
		// Both children run in the same scope, and only the second launch's result is returned.
		v_2.r(scope, null, null, new e_2(responder, childCoordinates, boundsProvider, null), 3);
		j_2 localRect = this.l;
		return v_2.r(scope, null, null, new f_2(responder, localRect, null), 3);
	}
}
