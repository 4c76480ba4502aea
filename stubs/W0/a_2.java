// Stand-in for androidx.core.app.NotificationCompat.Builder (R8 name W0.a_2).
package W0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class a_2 {
	private final Context context;
	private final String channelId;
	/** mNotification: icon, flags and time. */
	public final Notification l = new Notification();
	/** Content title. */
	public CharSequence e;
	/** Content text. */
	public CharSequence f;
	/** Content intent. */
	public PendingIntent g;

	public a_2(Context context, String channelId) {
		this.context = context;
		this.channelId = channelId;
		l.when = System.currentTimeMillis();
	}

	/** limitCharSequenceLength: at most 5120 characters. */
	public static CharSequence b(CharSequence text) {
		return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
	}

	/** build() */
	public Notification a() {
		Notification n = new Notification.Builder(context, channelId).setSmallIcon(l.icon).setWhen(l.when)
				.setContentTitle(e).setContentText(f).setContentIntent(g).build();
		n.flags |= l.flags;
		return n;
	}
}
