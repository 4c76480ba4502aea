// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda of 2, 3 or 4 arguments.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

/** Each call runs the block in a group of its own, keyed by the lambda's key. */
public final class ComposableLambdaImpl implements d2.e_2, d2.f_2, d2.g_2 {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public Object g(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((d2.e_2) block).g(c, changed);
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object f(Object p1, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((d2.f_2) block).f(p1, c, changed);
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object i(Object p1, Object p2, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((d2.g_2) block).i(p1, p2, c, changed);
        c.endRestartGroup();
        return result;
    }
}
