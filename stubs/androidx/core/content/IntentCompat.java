// Stand-in for androidx.core.content.IntentCompat, with its API 33 helper.
package androidx.core.content;

import android.content.Intent;

public final class IntentCompat {
	private IntentCompat() {
	}

	public static final class Api33Impl {
		private Api33Impl() {
		}

		public static <T> T getParcelableExtra(Intent in, String name, Class<T> clazz) {
			return in.getParcelableExtra(name, clazz);
		}
	}
}
