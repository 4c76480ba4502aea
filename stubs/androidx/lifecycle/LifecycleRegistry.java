// Stand-in for androidx.lifecycle.LifecycleRegistry, with no observers.
package androidx.lifecycle;

public final class LifecycleRegistry extends Lifecycle {
	/** The current state. */
	public volatile State state = State.INITIALIZED;

	/** Moves to the state the event leads to. */
	public void handleLifecycleEvent(Event event) {
		switch (event) {
			case ON_CREATE:
			case ON_STOP:
				state = State.CREATED;
				break;
			case ON_START:
			case ON_PAUSE:
				state = State.STARTED;
				break;
			case ON_RESUME:
				state = State.RESUMED;
				break;
		}
	}
}
