// Stand-in for a merged lambda (R8 name D1.q_2); kind 4 launches the photo picker for images.
package D1;

import kotlin.Unit;

public final class q_2 implements d2.a_2 {
    private final int kind;
    private final c.h_2 launcher;

    public q_2(int kind, c.h_2 launcher) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public Object a() {
        launcher.D(g2.a_2.c());
        return Unit.INSTANCE;
    }
}
