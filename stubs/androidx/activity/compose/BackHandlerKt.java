// Stand-in for androidx.activity.compose.BackHandlerKt (the BackHandler composable); an instance is the registered back callback.
package androidx.activity.compose;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;

public final class BackHandlerKt implements Composer.RememberObserver {
    private final ComponentActivity activity;
    public boolean enabled;
    public Function0 onBack;

    private BackHandlerKt(ComponentActivity activity) {
        this.activity = activity;
    }

    /** BackHandler(enabled, onBack): while in the composition and enabled, back presses call onBack. */
    public static void BackHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.Companion.Empty) {
            Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
            // The library looks up LocalOnBackPressedDispatcherOwner, while this stub only unwraps
            // LocalContext to a ComponentActivity.
            while (!(context instanceof ComponentActivity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (!(context instanceof ComponentActivity)) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided");
            }
            slot = new BackHandlerKt((ComponentActivity) context);
            composer.updateRememberedValue(slot);
        }
        BackHandlerKt handler = (BackHandlerKt) slot;
        handler.enabled = enabled;
        handler.onBack = onBack;
    }

    @Override
    public void onRemembered() {
        // No lifecycle owner is used here, whereas the library's callback works only while the
        // activity is started.
        activity.backHandlers.add(this);
    }

    @Override
    public void onForgotten() {
        activity.backHandlers.remove(this);
    }
}
