// Stand-in for the rememberLauncherForActivityResult DisposableEffect body (R8 name B.a_2).
package B;

import androidx.compose.runtime.MutableState;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.jvm.functions.Function1;

/** Registers the contract under key while in the composition; results go to the current callback. */
public final class a_2 implements Function1 {
    private final ActivityResultLauncherHolder holder;
    private final ActivityResultRegistry registry;
    private final String key;
    private final ActivityResultContracts.PickVisualMedia contract;
    private final MutableState currentCallback;
    private final int kind;

    public a_2(ActivityResultLauncherHolder holder, ActivityResultRegistry registry, String key,
            ActivityResultContracts.PickVisualMedia contract, MutableState currentCallback, int kind) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.currentCallback = currentCallback;
        this.kind = kind;
    }

    /** The effect: register, and return the onDispose that unregisters. */
    @Override
    public Object invoke(Object scope) {
        holder.launcher = registry.register(key, contract, result -> ((Function1) currentCallback.getValue()).invoke(result));
        return (Runnable) () -> {
            holder.launcher = null;
            registry.unregister(key);
        };
    }
}
