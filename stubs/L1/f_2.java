// Stand-in for androidx.activity.compose.BackHandler; an instance is the registered back callback.
package L1;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.runtime.Composer;

public final class f_2 implements Composer.RememberObserver {
    private final b.m_2 activity;
    public boolean enabled;
    public d2.a_2 onBack;

    private f_2(b.m_2 activity) {
        this.activity = activity;
    }

    /** BackHandler(enabled, onBack): while in the composition and enabled, back presses call onBack. */
    public static void a(boolean enabled, d2.a_2 onBack, Composer composer, int changed) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.Companion.Empty) {
            Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
            while (!(context instanceof b.m_2) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (!(context instanceof b.m_2)) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided");
            }
            slot = new f_2((b.m_2) context);
            composer.updateRememberedValue(slot);
        }
        f_2 handler = (f_2) slot;
        handler.enabled = enabled;
        handler.onBack = onBack;
    }

    @Override
    public void onRemembered() {
        activity.backHandlers.add(this);
    }

    @Override
    public void onForgotten() {
        activity.backHandlers.remove(this);
    }
}
