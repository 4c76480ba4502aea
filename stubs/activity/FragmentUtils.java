// Stand-in for ComponentActivity's synthetic accessor to super.onBackPressed() (invented name activity.FragmentUtils).
package activity;

import android.app.Activity;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class FragmentUtils {
    private FragmentUtils() {
    }

    /**
     * Runs the platform's Activity.onBackPressed() for the activity, skipping its overrides, as
     * super.onBackPressed() does inside the activity.
     */
    public static void onBackPressed(Activity activity) {
        try {
            MethodHandle superBack = MethodHandles.privateLookupIn(Activity.class, MethodHandles.lookup())
                    .findSpecial(Activity.class, "onBackPressed", MethodType.methodType(void.class), Activity.class);
            superBack.invoke(activity);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
