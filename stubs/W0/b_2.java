// Stand-in for androidx.core.app.NotificationManagerCompat (R8 name W0.b_2).
package W0;

import android.app.NotificationManager;
import android.content.Context;

public final class b_2 {
	/** mNotificationManager */
	public final NotificationManager a;

	public b_2(Context context) {
		a = context.getSystemService(NotificationManager.class);
	}
}
