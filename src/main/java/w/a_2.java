package w;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class a_2 extends ContinuationImpl {
	public c0.c_2 g;

	public Object[] h;

	public int i;

	public int j;

	public Object k;

	public int m;

	public final b_2 l;

	public a_2(b_2 owner, ContinuationImpl completion) {
		super(completion);
		l = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.k = result;
		// Setting the sign bit marks this call as a resumption for l.a.
		m |= Integer.MIN_VALUE;
		return l.a(null, this);
	}
}
