package w;

import B2.j_2;

import D.k0_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.ui.node.NodeCoordinator;


public final class g_2 extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object h;

	public final BringIntoViewResponderNode i;

	public final NodeCoordinator j;

	public final k0_2 k;

	public final j_2 l;

	public g_2(BringIntoViewResponderNode responder, NodeCoordinator childCoordinates, k0_2 boundsProvider, j_2 localRect,
			Continuation completion) {
		super(2, completion);
		i = responder;
		j = childCoordinates;
		k = boundsProvider;
		l = localRect;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		CoroutineScope scope = (CoroutineScope) p1;
		return ((g_2) create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		k0_2 boundsProvider = this.k;
		j_2 localRect = this.l;
		// Each start gets a fresh copy that holds the scope in h.
		g_2 coroutine = new g_2(i, j, boundsProvider, localRect, completion);
		coroutine.h = value;
		return coroutine;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		CoroutineScope scope = (CoroutineScope) h;
		NodeCoordinator childCoordinates = j;
		k0_2 boundsProvider = this.k;
		BringIntoViewResponderNode responder = this.i;
		// Both children run in the same scope, and only the second launch's result is returned.
		BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new e_2(responder, childCoordinates, boundsProvider, null));
		j_2 localRect = this.l;
		return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new f_2(responder, localRect, null));
	}
}
