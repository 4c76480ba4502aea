// Stand-in for androidx.work.PeriodicWorkRequest.
package androidx.work;

import java.util.concurrent.TimeUnit;

/**
 * Keeps only the worker class, constraints and clamped interval, unlike WorkManager's request,
 * which also has a flex interval, tags and backoff.
 */
public final class PeriodicWorkRequest extends WorkRequest {
	final long intervalMillis;

	PeriodicWorkRequest(Class<? extends ListenableWorker> workerClass, Constraints constraints, long intervalMillis) {
		super(workerClass, constraints, false);
		this.intervalMillis = intervalMillis;
	}

	public static final class Builder {
		private final Class<? extends ListenableWorker> workerClass;
		private final long intervalMillis;
		private Constraints constraints = new Constraints.Builder().build();

		public Builder(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit repeatIntervalTimeUnit) {
			this.workerClass = workerClass;
			// WorkManager's floor for a periodic interval is 15 minutes.
			this.intervalMillis = Math.max(repeatIntervalTimeUnit.toMillis(repeatInterval), 900000L);
		}

		public Builder setConstraints(Constraints constraints) {
			this.constraints = constraints;
			return this;
		}

		public PeriodicWorkRequest build() {
			return new PeriodicWorkRequest(workerClass, constraints, intervalMillis);
		}
	}
}
