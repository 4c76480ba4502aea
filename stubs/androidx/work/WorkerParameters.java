// Stand-in for androidx.work.WorkerParameters, handed to a worker's constructor.
package androidx.work;

public final class WorkerParameters {
	final boolean expedited;

	WorkerParameters(boolean expedited) {
		this.expedited = expedited;
	}
}
