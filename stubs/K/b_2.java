// Stand-in for androidx.compose.runtime statics (R8 name K.b_2): Updater.set, updateChangedFlags, mutableStateOf, rememberUpdatedState, collectAsState.
package K;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class b_2 {
    private b_2() {
    }

    /** Updater.set: applies a ComposeUiNode setter to the node being built. */
    public static void t(o_2 composer, u0.g_2 setter, Object value) {
        composer.set(setter, value);
    }

    /** updateChangedFlags: the flags are passed on as they are, as every pass runs the whole content. */
    public static int v(int flags) {
        return flags;
    }

    /** mutableStateOf */
    public static Z_2 p(Object value) {
        return new Z_2(value);
    }

    /** rememberUpdatedState: the same state each pass, holding the latest value without a new pass. */
    public static Z_2 s(Object value, o_2 composer) {
        Object slot = composer.H();
        if (slot == k_2.a) {
            slot = new Z_2(value);
            composer.c0(slot);
        }
        Z_2 state = (Z_2) slot;
        state.value = value;
        return state;
    }

    /** collectAsState: a state that follows the StateFlow while it is in the composition. */
    public static T0_2 j(Object flow, o_2 composer) {
        Object slot = composer.H();
        if (slot == k_2.a || ((Collector) slot).flow != flow) {
            slot = new Collector((StateFlow<?>) flow);
            composer.c0(slot);
        }
        Collector collector = (Collector) slot;
        collector.state.value = collector.flow.getValue();
        return collector.state;
    }

    private static final class Collector implements o_2.RememberObserver {
        final StateFlow<?> flow;
        final Z_2 state;
        private Job job;

        Collector(StateFlow<?> flow) {
            this.flow = flow;
            this.state = new Z_2(flow.getValue());
        }

        @Override
        public void onRemembered() {
            Handler main = new Handler(Looper.getMainLooper());
            job = FlowKt.launchIn(FlowKt.onEach(flow, (value, continuation) -> {
                main.post(() -> state.setValue(value));
                return kotlin.Unit.INSTANCE;
            }), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        }

        @Override
        public void onForgotten() {
            if (job != null) job.cancel((CancellationException) null);
        }
    }
}
