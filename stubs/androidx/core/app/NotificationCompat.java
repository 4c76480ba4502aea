// Stand-in for androidx.core.app.NotificationCompat, with its Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class NotificationCompat {
	private NotificationCompat() {
	}

	public static final class Builder {
		private final Context context;
		private final String channelId;
		/** Icon, flags and time. */
		public final Notification mNotification = new Notification();
		public CharSequence mContentTitle;
		public CharSequence mContentText;
		public PendingIntent mContentIntent;

		public Builder(Context context, String channelId) {
			this.context = context;
			this.channelId = channelId;
			mNotification.when = System.currentTimeMillis();
		}

		/** At most 5120 characters. */
		public static CharSequence limitCharSequenceLength(CharSequence text) {
			return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
		}

		/**
		 * Copies only the icon, time, title, text, intent and flags; the library's builder carries
		 * every field it was given.
		 */
		public Notification build() {
			Notification n = new Notification.Builder(context, channelId).setSmallIcon(mNotification.icon)
					.setWhen(mNotification.when).setContentTitle(mContentTitle).setContentText(mContentText)
					.setContentIntent(mContentIntent).build();
			n.flags |= mNotification.flags;
			return n;
		}
	}
}
