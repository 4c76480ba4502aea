// Stand-in for androidx.compose.runtime.SnapshotStateKt: mutableStateOf, rememberUpdatedState, collectAsState.
package androidx.compose.runtime;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;

public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }

    /** The same state each pass, holding the latest value without a new pass. */
    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.Companion.Empty) {
            slot = new MutableState(value);
            composer.updateRememberedValue(slot);
        }
        MutableState state = (MutableState) slot;
        // The value is set straight on the field, so no reader is recomposed, whereas Compose's
        // rememberUpdatedState writes through value.
        state.value = value;
        return state;
    }

    /** A state that follows the StateFlow while it is in the composition. */
    public static State collectAsState(Object flow, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.Companion.Empty || ((Collector) slot).flow != flow) {
            slot = new Collector((StateFlow<?>) flow);
            composer.updateRememberedValue(slot);
        }
        Collector collector = (Collector) slot;
        collector.state.value = collector.flow.getValue();
        return collector.state;
    }

    private static final class Collector implements Composer.RememberObserver {
        final StateFlow<?> flow;
        final MutableState state;
        private Job job;

        Collector(StateFlow<?> flow) {
            this.flow = flow;
            this.state = new MutableState(flow.getValue());
        }

        @Override
        public void onRemembered() {
            Handler main = new Handler(Looper.getMainLooper());
            // This collects on the Unconfined dispatcher and posts each value to the main looper,
            // whereas Compose collects in the composition's own coroutine context.
            job = FlowKt.launchIn(FlowKt.onEach(flow, (value, continuation) -> {
                main.post(() -> state.setValue(value));
                return Unit.INSTANCE;
            }), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        }

        @Override
        public void onForgotten() {
            if (job != null) job.cancel((CancellationException) null);
        }
    }
}
