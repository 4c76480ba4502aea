// Stand-in for androidx.compose.runtime.DisposableEffectImpl: runs the effect once remembered.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function1;

/**
 * The effect gets this object as its scope and returns a Runnable, its onDispose, which runs when
 * the effect leaves the composition.
 */
public final class DisposableEffectImpl implements Composer.RememberObserver {
    private final Function1 effect;
    private Runnable onDispose;

    public DisposableEffectImpl(Function1 effect) {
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
