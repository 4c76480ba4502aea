// Stand-in for a merged lambda (R8 name D1.q_2); kind 4 launches the photo picker for images.
package D1;

import androidx.activity.compose.ManagedActivityResultLauncher;

public final class q_2 implements d2.a_2 {
    private final int kind;
    private final ManagedActivityResultLauncher launcher;

    public q_2(int kind, ManagedActivityResultLauncher launcher) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public Object a() {
        launcher.launch(g2.a_2.c());
        return Q1.p_2.a;
    }
}
