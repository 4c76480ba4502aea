// Stand-in for R8 outlines (R8 name C1.n_2): set the composite key hash, a + n + b, and a hashCode step.
package C1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

public final class n_2 {
    private n_2() {
    }

    /** Stores hash in the slot just read, then applies the SetCompositeKeyHash setter. */
    public static void o(int hash, Composer composer, int value, u0.g_2 setter) {
        composer.updateRememberedValue(hash);
        Updater.set(composer, setter, value);
    }

    /** prefix + number + suffix */
    public static String i(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    /** One step of a data class hashCode: (hash of value + result) * multiplier. */
    public static int c(int value, int result, int multiplier) {
        return (Integer.hashCode(value) + result) * multiplier;
    }
}
