package vn.caldefen.update;

import Q1.l_2;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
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
		if (Build.VERSION.SDK_INT >= 33 && (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS",
				"android.permission.POST_NOTIFICATIONS")
						? !new NotificationManagerCompat(ctx).mNotificationManager.areNotificationsEnabled()
						: ctx.checkPermission("android.permission.POST_NOTIFICATIONS",
								android.os.Process.myPid(), android.os.Process.myUid()) != 0)) {
			return;
		}
		NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, "cap_nhat");
		builder.mNotification.icon = android.R.drawable.stat_sys_download_done;
		builder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength("Có bản cập nhật Vkey");
		builder.mContentText = NotificationCompat.Builder.limitCharSequenceLength("Bấm vào đây để cài bản mới.");
		// 0x10 is FLAG_AUTO_CANCEL, so tapping dismisses the notification.
		builder.mNotification.flags |= 0x10;
		// 201326592 is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE, and the fixed request code 1 lets a
		// newer install intent replace the old one.
		builder.mContentIntent = PendingIntent.getActivity(ctx, 1, intent, 201326592);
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
			// A missing status defaults to 1, a failure. -1 means user action is pending, and 3
			// (aborted) shows no error.
			int status = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
			if (status != -1) {
				if (status != 0) {
					Object message = intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
					Log.w("InstallReceiver", "Cài đặt lỗi " + status + ": " + message);
					if (status == 3) {
						return;
					}
					Updater updateManager = Updater.INSTANCE;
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
			if (Build.VERSION.SDK_INT >= 34) {
				installIntent = IntentCompat.Api33Impl.getParcelableExtra(intent, "android.intent.extra.INTENT", Intent.class);
			} else {
				Object obj = intent.getParcelableExtra("android.intent.extra.INTENT");
				if (Intent.class.isInstance(obj)) {
					installIntent = (Intent) obj;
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
