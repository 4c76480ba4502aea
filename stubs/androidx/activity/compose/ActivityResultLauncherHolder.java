// Stand-in for androidx.activity.compose.ActivityResultLauncherHolder.
package androidx.activity.compose;

import kotlin.jvm.functions.Function1;

public final class ActivityResultLauncherHolder {
    /** The registered launcher, set while the launcher's effect is in the composition. */
    public Function1 launcher;

    public void launch(Object input) {
        if (launcher == null) throw new IllegalStateException("Launcher has not been initialized");
        launcher.invoke(input);
    }
}
