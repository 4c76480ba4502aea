// Stand-in for androidx.core.content.IntentCompat's API 33 helper (R8 name U0.o_2).
package U0;

import android.content.Intent;

public final class o_2 {
	/** getParcelableExtra(intent, Intent.EXTRA_INTENT, Intent.class) */
	public static Object c(Intent intent) {
		return intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
	}
}
