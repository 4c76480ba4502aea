// Stand-in for androidx.work.ListenableWorker.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
	private final Context appContext;
	final WorkerParameters params;

	public ListenableWorker(Context appContext, WorkerParameters params) {
		this.appContext = appContext;
		this.params = params;
	}

	public final Context getApplicationContext() {
		return appContext;
	}

	/** Runs the work on the calling background thread; the real one returns a ListenableFuture. */
	public abstract Result startWork();

	public abstract static class Result {
		public static Result success() {
			return new Success();
		}

		static final class Success extends Result {
		}
	}
}
