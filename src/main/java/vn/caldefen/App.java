package vn.caldefen;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.text.StringsKt;

import updater.Updater;

import vn.caldefen.update.UpdateWorker;

public final class App extends Application {
	@Override
	public final void onCreate() {
		super.onCreate();
		// The channel has to exist before any update notification is posted to it, so it is
		// created on every process start.
		getSystemService(NotificationManager.class)
				.createNotificationChannel(new NotificationChannel("cap_nhat", "Cập nhật ứng dụng",
						NotificationManager.IMPORTANCE_DEFAULT));
		// InstallReceiver asks whether the app is in the foreground: that follows its activities.
		androidx.lifecycle.ProcessLifecycleOwner.newInstance.attach(this);
		Context ctx = getApplicationContext();
		MutableStateFlow<Long> lastCheckFlow = Updater.longState;
		Intrinsics.checkNotNull(ctx);
		SharedPreferences sharedPreferences = ctx.getSharedPreferences("cap_nhat", Context.MODE_PRIVATE);
		// This is zero when no check was ever stored, and it seeds the lastCheck flow.
		Long lastCheck = sharedPreferences.getLong("lastCheck", 0);
		lastCheckFlow.getClass();
		lastCheckFlow.setValue(lastCheck);
		if (!StringsKt.isBlank("https://updates.example")) {
			WorkManager workManager = WorkManager.getInstance(ctx);
			TimeUnit repeatIntervalTimeUnit = TimeUnit.HOURS;
			Intrinsics.checkNotNullParameter(repeatIntervalTimeUnit, "repeatIntervalTimeUnit");
			// Six hours is 21,600,000 ms, above WorkManager's 900,000 ms floor, so it is kept as is.
			PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(UpdateWorker.class, 6L,
					repeatIntervalTimeUnit);
			Constraints constraints = Updater.buildWorkConstraints();
			builder.setConstraints(constraints);
			PeriodicWorkRequest workRequest = builder.build();
			// A fixed unique work name keeps repeated launches pointed at the one periodic job.
			workManager.enqueueUniquePeriodicWork("vk-cap-nhat-dinh-ky", ExistingPeriodicWorkPolicy.KEEP,
					workRequest);
		}
		// This passes the same 600,000 ms (ten minutes) argument as the settings screen.
		Updater.scheduleUpdateCheck(ctx, 600000L);
	}
}
