package vn.caldefen.update;

import Q1.l_2;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.IntentCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import updater.Updater;

public final class InstallReceiver extends BroadcastReceiver {
	public static void showInstallNotification(Context ctx, Intent intent) {
		// The inner SDK test is always false here, so on API 33 and up this returns when the
		// notification permission is denied, and below 33 it always posts.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals("android.permission.POST_NOTIFICATIONS",
				"android.permission.POST_NOTIFICATIONS")
						? !new NotificationManagerCompat(ctx).mNotificationManager.areNotificationsEnabled()
						: ctx.checkPermission("android.permission.POST_NOTIFICATIONS",
								android.os.Process.myPid(), android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED)) {
			return;
		}
		NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, "cap_nhat");
		builder.mNotification.icon = android.R.drawable.stat_sys_download_done;
		builder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength("Có bản cập nhật Vkey");
		builder.mContentText = NotificationCompat.Builder.limitCharSequenceLength("Bấm vào đây để cài bản mới.");
		// Tapping dismisses the notification.
		builder.mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
		// The fixed request code 1 with FLAG_UPDATE_CURRENT lets a newer install intent replace the
		// old one.
		builder.mContentIntent = PendingIntent.getActivity(ctx, 1, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		Notification notification = builder.build();
		Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
		// Id 1002 is also cancelled after a successful install.
		ctx.getSystemService(NotificationManager.class).notify(1002, notification);
	}

	@Override
	public final void onReceive(Context ctx, Intent intent) {
		Intrinsics.checkNotNullParameter(ctx, "ctx");
		Intrinsics.checkNotNullParameter(intent, "intent");
		if (Intrinsics.areEqual(intent.getAction(), "vn.caldefen.KET_QUA_CAI_DAT")) {
			// A missing status defaults to a failure. An abort shows no error.
			int status = intent.getIntExtra("android.content.pm.extra.STATUS", PackageInstaller.STATUS_FAILURE);
			if (status != PackageInstaller.STATUS_PENDING_USER_ACTION) {
				if (status != PackageInstaller.STATUS_SUCCESS) {
					Object message = intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
					Log.w("InstallReceiver", "Cài đặt lỗi " + status + ": " + message);
					if (status == PackageInstaller.STATUS_FAILURE_ABORTED) {
						return;
					}
					String text = "Cài bản cập nhật không thành công: "
							+ (message != null ? message : Integer.valueOf(status));
					Intrinsics.checkNotNullParameter(text, "text");
					MutableStateFlow<String> errorFlow = Updater.log;
					errorFlow.getClass();
					errorFlow.setValue(text);
					return;
				}
				(ctx.getSystemService(NotificationManager.class)).cancel(1002);
				return;
			}
			Intent installIntent = null;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
				installIntent = IntentCompat.Api33Impl.getParcelableExtra(intent, "android.intent.extra.INTENT", Intent.class);
			} else {
				Object extra = intent.getParcelableExtra("android.intent.extra.INTENT");
				if (Intent.class.isInstance(extra)) {
					installIntent = (Intent) extra;
				}
			}
			if (installIntent == null) {
				return;
			}
			// This is started from a receiver context, so a new task is required.
			installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// In the background the installer can't be started directly; notify instead.
			if (ProcessLifecycleOwner.newInstance.registry.state.compareTo(Lifecycle.State.STARTED) < 0) {
				showInstallNotification(ctx, installIntent);
				return;
			}
			Object result = null;
			try {
				ctx.startActivity(installIntent);
				result = Unit.INSTANCE;
			} catch (Throwable throwable) {
				result = ResultKt.createFailure(throwable);
			}
			// If the installer could not be started, this falls back to the notification.
			if (l_2.a(result) != null) {
				showInstallNotification(ctx, installIntent);
			}
		}
	}
}
