// Stand-in for androidx.lifecycle.Lifecycle, with its Event and State.
package androidx.lifecycle;

public abstract class Lifecycle {
	public enum Event {
		ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP
	}

	/** In its real order. */
	public enum State {
		INITIALIZED, CREATED, STARTED, RESUMED
	}
}
