// Stand-in for androidx.lifecycle.ProcessLifecycleOwner.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.input.dispatch.TaskRunnable;

/** The app's lifecycle: started while any activity is started, resumed while any is resumed. */
public final class ProcessLifecycleOwner {
	public static final ProcessLifecycleOwner newInstance = new ProcessLifecycleOwner();

	public int startedCounter;
	public int resumedCounter;
	public boolean pauseSent = true;
	public boolean stopSent = true;
	public final LifecycleRegistry registry = new LifecycleRegistry();

	private final Runnable delayedPauseRunnable = new TaskRunnable(5, this);
	private Handler handler;

	/** Follows the app's activities from now on (ProcessLifecycleInitializer does it at app start). */
	public void attach(Context context) {
		// Resets the counters and flags, which the library's attach does not, so each call starts
		// from nothing started or resumed.
		startedCounter = 0;
		resumedCounter = 0;
		pauseSent = true;
		stopSent = true;
		// Bound to the main looper, where the library's handler takes the calling thread's looper.
		handler = new Handler(Looper.getMainLooper());
		registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
		((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Callbacks());
	}

	private final class Callbacks implements Application.ActivityLifecycleCallbacks {
		@Override
		public void onActivityStarted(Activity activity) {
			startedCounter++;
			if (startedCounter == 1 && stopSent) {
				registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
				stopSent = false;
			}
		}

		@Override
		public void onActivityResumed(Activity activity) {
			resumedCounter++;
			if (resumedCounter == 1) {
				if (pauseSent) {
					registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
					pauseSent = false;
				} else {
					handler.removeCallbacks(delayedPauseRunnable);
				}
			}
		}

		@Override
		public void onActivityPaused(Activity activity) {
			resumedCounter--;
			// Pause (and stop) only after a short delay, so a configuration change is not seen.
			if (resumedCounter == 0) {
				handler.postDelayed(delayedPauseRunnable, 700L);
			}
		}

		@Override
		public void onActivityStopped(Activity activity) {
			startedCounter--;
			if (startedCounter == 0 && pauseSent) {
				registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
				stopSent = true;
			}
		}

		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		}

		@Override
		public void onActivityDestroyed(Activity activity) {
		}
	}
}
