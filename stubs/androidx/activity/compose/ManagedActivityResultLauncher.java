// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher.
package androidx.activity.compose;

public final class ManagedActivityResultLauncher {
    private final ActivityResultLauncherHolder holder;

    public ManagedActivityResultLauncher(ActivityResultLauncherHolder holder) {
        this.holder = holder;
    }

    public void launch(Object input) {
        holder.launch(input);
    }
}
