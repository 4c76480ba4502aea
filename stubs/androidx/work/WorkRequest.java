// Stand-in for androidx.work.WorkRequest: the worker class and what the request asks of it.
package androidx.work;

public abstract class WorkRequest {
	final Class<? extends ListenableWorker> workerClass;
	final Constraints constraints;
	final boolean expedited;

	WorkRequest(Class<? extends ListenableWorker> workerClass, Constraints constraints, boolean expedited) {
		this.workerClass = workerClass;
		this.constraints = constraints;
		this.expedited = expedited;
	}
}
