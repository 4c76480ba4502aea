// Stand-in for androidx.work.ForegroundInfo: the notification of work run as a foreground service.
package androidx.work;

import android.app.Notification;

public final class ForegroundInfo {
	final int notificationId;
	final Notification notification;

	public ForegroundInfo(int notificationId, Notification notification) {
		this.notificationId = notificationId;
		this.notification = notification;
	}
}
