// Stand-in for androidx.compose.runtime.DisposableEffectImpl (R8 name K.D_2): runs the effect once remembered.
package K;

import kotlin.jvm.functions.Function1;

/**
 * The effect gets this object as its scope and returns a Runnable, its onDispose, which runs when
 * the effect leaves the composition.
 */
public final class D_2 implements o_2.RememberObserver {
    private final Function1 effect;
    private Runnable onDispose;

    public D_2(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = (Runnable) effect.invoke(this);
    }

    @Override
    public void onForgotten() {
        if (onDispose != null) onDispose.run();
        onDispose = null;
    }
}
