package w;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.ui.geometry.Rect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class a_2 extends ContinuationImpl {
	public Rect g;

	public Object[] h;

	public int i;

	public int j;

	public Object k;

	public int m;

	public final BringIntoViewRequester l;

	public a_2(BringIntoViewRequester owner, ContinuationImpl completion) {
		super(completion);
		l = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.k = result;
		// Setting the sign bit marks this call as a resumption for l.bringIntoView.
		m |= Integer.MIN_VALUE;
		return l.bringIntoView(null, this);
	}
}
