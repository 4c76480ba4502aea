// Stand-in for androidx.work.WorkInfo: one work's id, state, constraints and period.
package androidx.work;

import java.util.UUID;

public final class WorkInfo {
	private final UUID id;
	private final State state;
	private final Constraints constraints;
	private final PeriodicityInfo periodicityInfo;

	WorkInfo(UUID id, State state, Constraints constraints, PeriodicityInfo periodicityInfo) {
		this.id = id;
		this.state = state;
		this.constraints = constraints;
		this.periodicityInfo = periodicityInfo;
	}

	public UUID getId() {
		return id;
	}

	public State getState() {
		return state;
	}

	public Constraints getConstraints() {
		return constraints;
	}

	/** Null for one-time work. */
	public PeriodicityInfo getPeriodicityInfo() {
		return periodicityInfo;
	}

	public enum State {
		ENQUEUED, RUNNING, SUCCEEDED, FAILED;

		public boolean isFinished() {
			return this == SUCCEEDED || this == FAILED;
		}
	}

	public static final class PeriodicityInfo {
		private final long repeatIntervalMillis;

		PeriodicityInfo(long repeatIntervalMillis) {
			this.repeatIntervalMillis = repeatIntervalMillis;
		}

		public long getRepeatIntervalMillis() {
			return repeatIntervalMillis;
		}
	}
}
