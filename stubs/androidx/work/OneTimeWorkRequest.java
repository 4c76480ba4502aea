// Stand-in for androidx.work.OneTimeWorkRequest.
package androidx.work;

public final class OneTimeWorkRequest extends WorkRequest {
	OneTimeWorkRequest(Class<? extends ListenableWorker> workerClass, Constraints constraints, boolean expedited) {
		super(workerClass, constraints, expedited);
	}

	public static final class Builder {
		private final Class<? extends ListenableWorker> workerClass;
		private Constraints constraints = new Constraints.Builder().build();
		private boolean expedited;

		public Builder(Class<? extends ListenableWorker> workerClass) {
			this.workerClass = workerClass;
		}

		public Builder setConstraints(Constraints constraints) {
			this.constraints = constraints;
			return this;
		}

		public Builder setExpedited(OutOfQuotaPolicy policy) {
			// Ignores the policy, which the library keeps for when the expedited quota runs out.
			expedited = true;
			return this;
		}

		public OneTimeWorkRequest build() {
			return new OneTimeWorkRequest(workerClass, constraints, expedited);
		}
	}
}
