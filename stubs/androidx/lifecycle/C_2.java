// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (R8 name androidx.lifecycle.C_2).
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.input.dispatch.TaskRunnable;

/** The app's lifecycle: started while any activity is started, resumed while any is resumed. */
public final class C_2 {
	public static final C_2 l = new C_2();

	/** startedCounter */
	public int d;
	/** resumedCounter */
	public int e;
	/** pauseSent */
	public boolean f = true;
	/** stopSent */
	public boolean g = true;
	/** registry */
	public final v_2 i = new v_2();

	private final Runnable delayedPauseRunnable = new TaskRunnable(5, this);
	private Handler handler;

	/** Follows the app's activities from now on (ProcessLifecycleInitializer does it at app start). */
	public void attach(Context context) {
		d = 0;
		e = 0;
		f = true;
		g = true;
		handler = new Handler(Looper.getMainLooper());
		i.d(n_2.ON_CREATE);
		((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Callbacks());
	}

	private final class Callbacks implements Application.ActivityLifecycleCallbacks {
		@Override
		public void onActivityStarted(Activity activity) {
			d++;
			if (d == 1 && g) {
				i.d(n_2.ON_START);
				g = false;
			}
		}

		@Override
		public void onActivityResumed(Activity activity) {
			e++;
			if (e == 1) {
				if (f) {
					i.d(n_2.ON_RESUME);
					f = false;
				} else {
					handler.removeCallbacks(delayedPauseRunnable);
				}
			}
		}

		@Override
		public void onActivityPaused(Activity activity) {
			e--;
			// Pause (and stop) only after a short delay, so a configuration change is not seen.
			if (e == 0) {
				handler.postDelayed(delayedPauseRunnable, 700L);
			}
		}

		@Override
		public void onActivityStopped(Activity activity) {
			d--;
			if (d == 0 && f) {
				i.d(n_2.ON_STOP);
				g = true;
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
