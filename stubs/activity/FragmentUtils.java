// Stand-in for ComponentActivity's synthetic accessor to super.onBackPressed() (invented name activity.FragmentUtils); only has to compile.
package activity;

import android.app.Activity;

public final class FragmentUtils {
    private FragmentUtils() {
    }

    public static void onBackPressed(Activity activity) {
        throw new UnsupportedOperationException();
    }
}
