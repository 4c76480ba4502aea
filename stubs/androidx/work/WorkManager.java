// Stand-in for androidx.work.WorkManager: unique one-time and periodic work run in this process.
package androidx.work;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Each unique name has one background thread, so work appended under a name runs after the work
 * before it. Constraints are kept with the work; the network is taken as present. Periodic work
 * runs at once and then again after each interval while the process lives.
 */
public final class WorkManager {
	private static WorkManager instance;

	private final Context context;
	private final Map<String, ScheduledExecutorService> queues = new HashMap<>();
	private final Map<String, List<Work>> works = new HashMap<>();

	private WorkManager(Context context) {
		this.context = context;
	}

	public static synchronized WorkManager getInstance(Context context) {
		Context app = context.getApplicationContext();
		// A new Application is a new process (as in each Robolectric test): the old one's work stops.
		if (instance == null || instance.context != app) {
			if (instance != null) {
				instance.queues.values().forEach(ScheduledExecutorService::shutdownNow);
			}
			instance = new WorkManager(app);
		}
		return instance;
	}

	public synchronized void enqueueUniqueWork(String name, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
		if (policy == ExistingWorkPolicy.KEEP && pending(name)) {
			return;
		}
		// APPEND_OR_REPLACE: the name's queue runs one work at a time, after any still pending.
		enqueue(name, request, 0L);
	}

	public synchronized void enqueueUniquePeriodicWork(String name, ExistingPeriodicWorkPolicy policy,
			PeriodicWorkRequest request) {
		if (policy == ExistingPeriodicWorkPolicy.KEEP && pending(name)) {
			return;
		}
		enqueue(name, request, request.intervalMillis);
	}

	private boolean pending(String name) {
		for (Work work : list(name)) {
			if (!work.finished) {
				return true;
			}
		}
		return false;
	}

	private void enqueue(String name, WorkRequest request, long intervalMillis) {
		Work work = new Work(request);
		list(name).removeIf(w -> w.finished);
		list(name).add(work);
		ScheduledExecutorService queue = queues.computeIfAbsent(name, n -> Executors.newSingleThreadScheduledExecutor(r -> {
			Thread thread = new Thread(r, "WorkManager " + n);
			thread.setDaemon(true);
			return thread;
		}));
		Runnable run = () -> run(name, work);
		if (intervalMillis > 0) {
			queue.scheduleAtFixedRate(run, 0L, intervalMillis, TimeUnit.MILLISECONDS);
		} else {
			queue.execute(run);
		}
	}

	private void run(String name, Work work) {
		try {
			ListenableWorker worker = work.request.workerClass.getConstructor(Context.class, WorkerParameters.class)
					.newInstance(context, new WorkerParameters(work.request.expedited));
			worker.startWork();
		} catch (Throwable t) {
			Log.e("WorkManager", "Work " + name + " failed", t);
		}
		// Periodic work waits for its next interval.
		work.finished = !(work.request instanceof PeriodicWorkRequest);
	}

	private List<Work> list(String name) {
		return works.computeIfAbsent(name, n -> new ArrayList<>());
	}

	private static final class Work {
		final WorkRequest request;
		volatile boolean finished;

		Work(WorkRequest request) {
			this.request = request;
		}
	}
}
