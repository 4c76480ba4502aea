// Stand-in for androidx.compose.runtime.Updater.
package androidx.compose.runtime;

public final class Updater {
    private Updater() {
    }

    /** Applies a ComposeUiNode setter to the node being built. */
    public static void set(Composer composer, u0.g_2 setter, Object value) {
        composer.set(setter, value);
    }
}
