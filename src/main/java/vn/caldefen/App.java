package vn.caldefen;

import C1.B_2;
import C1.C_2;
import C1.I_2;
import C1.J_2;
import C1.K_2;
import D1.r_2;
import D1.v_2;

import L1.o_2;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import m2.d_2;

import r2.O_2;

import updater.UpdateManager;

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
		UpdateManager updateManager = UpdateManager.INSTANCE;
		Context ctx = getApplicationContext();
		O_2 lastCheckFlow = UpdateManager.lastCheck;
		e2.j_2.b(ctx);
		SharedPreferences sharedPreferences = ctx.getSharedPreferences("cap_nhat", 0);
		// This is zero when no check was ever stored, and it seeds the lastCheck flow.
		Long valueOf = sharedPreferences.getLong("lastCheck", 0);
		lastCheckFlow.getClass();
		lastCheckFlow.j(null, valueOf);
		if (!d_2.a0("https://updates.example")) {
			v_2 workManager = v_2.M(ctx);
			TimeUnit repeatIntervalTimeUnit = TimeUnit.HOURS;
			e2.j_2.e(repeatIntervalTimeUnit, "repeatIntervalTimeUnit");
			K_2 builder = new C_2(UpdateWorker.class, 1);
			o_2 workSpec = (o_2) builder.b;
			// Six hours is 21,600,000 ms, above the 900,000 ms floor, so neither clamp below
			// changes it and flex ends up equal to the interval.
			long millis = repeatIntervalTimeUnit.toMillis(6L);
			workSpec.getClass();
			String str = o_2.y;
			// Clamp the periodic interval and flex to WorkManager's minimums.
			if (millis < 900000L) {
				B_2.e().h(str, "Interval duration lesser than minimum allowed value; Changed to 900000");
			}
			long minInterval = 900000L;
			long interval = millis < 900000L ? 900000L : millis;
			long flex = millis < 900000L ? 900000L : millis;
			if (interval < 900000L) {
				B_2.e().h(str,
						"Interval duration lesser than minimum allowed value; Changed to 900000");
			}
			workSpec.h = interval >= 900000L ? interval : minInterval;
			if (flex < 300000L) {
				B_2.e().h(str, "Flex duration lesser than minimum allowed value; Changed to 300000");
			}
			if (flex > workSpec.h) {
				B_2.e().h(str, "Flex duration greater than interval duration; Changed to " + interval);
			}
			workSpec.i = J_2.q(flex, 300000L, workSpec.h);
			C1.d_2 networkType = UpdateManager.constraints();
			((o_2) builder.b).j = networkType;
			I_2 workRequest = (I_2) builder.b();
			// A fixed unique work name keeps repeated launches pointed at the one periodic job.
			new r_2(workManager, "vk-cap-nhat-dinh-ky", 2, Collections.singletonList(workRequest), 0).M();
		}
		// This passes the same 600,000 ms (ten minutes) argument as the settings screen.
		UpdateManager.checkForUpdates(ctx, 600000L);
	}
}
