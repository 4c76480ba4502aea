// Stand-in for androidx.work.Constraints (the required network type only).
package androidx.work;

public final class Constraints {
	private final NetworkType requiredNetworkType;

	Constraints(NetworkType requiredNetworkType) {
		this.requiredNetworkType = requiredNetworkType;
	}

	public static final class Builder {
		/**
		 * Null until set, where the library's builder starts at NetworkType.NOT_REQUIRED.
		 */
		private NetworkType requiredNetworkType;

		public Builder setRequiredNetworkType(NetworkType networkType) {
			requiredNetworkType = networkType;
			return this;
		}

		public Constraints build() {
			return new Constraints(requiredNetworkType);
		}
	}
}
