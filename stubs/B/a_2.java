// Stand-in for the rememberLauncherForActivityResult DisposableEffect body (R8 name B.a_2).
package B;

import androidx.compose.runtime.MutableState;

/** Registers the contract under key while in the composition; results go to the current callback. */
public final class a_2 implements d2.c_2 {
    private final c.a_2 holder;
    private final b.k_2 registry;
    private final String key;
    private final f.a_2 contract;
    private final MutableState currentCallback;
    private final int kind;

    public a_2(c.a_2 holder, b.k_2 registry, String key, f.a_2 contract, MutableState currentCallback, int kind) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.currentCallback = currentCallback;
        this.kind = kind;
    }

    /** The effect: register, and return the onDispose that unregisters. */
    @Override
    public Object h(Object scope) {
        holder.launcher = registry.register(key, contract, result -> ((d2.c_2) currentCallback.getValue()).h(result));
        return (Runnable) () -> {
            holder.launcher = null;
            registry.unregister(key);
        };
    }
}
