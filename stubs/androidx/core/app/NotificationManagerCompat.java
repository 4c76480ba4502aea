// Stand-in for androidx.core.app.NotificationManagerCompat.
package androidx.core.app;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerCompat {
	public final NotificationManager mNotificationManager;

	/**
	 * Public here; the library hides its constructor behind from().
	 */
	public NotificationManagerCompat(Context context) {
		mNotificationManager = context.getSystemService(NotificationManager.class);
	}
}
