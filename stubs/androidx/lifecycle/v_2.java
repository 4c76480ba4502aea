// Stand-in for androidx.lifecycle.LifecycleRegistry (R8 name androidx.lifecycle.v_2), with no observers.
package androidx.lifecycle;

public final class v_2 {
	/** The current state. */
	public volatile o_2 c = o_2.INITIALIZED;

	/** handleLifecycleEvent: moves to the state the event leads to. */
	public void d(n_2 event) {
		switch (event) {
			case ON_CREATE:
			case ON_STOP:
				c = o_2.CREATED;
				break;
			case ON_START:
			case ON_PAUSE:
				c = o_2.STARTED;
				break;
			case ON_RESUME:
				c = o_2.RESUMED;
				break;
		}
	}
}
