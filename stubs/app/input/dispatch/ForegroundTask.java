// Stand-in for the task lambda of WorkManager's executeAsync (invented name app.input.dispatch.ForegroundTask):
// unless cancelled, runs the block and completes the completer with its result or error.
package app.input.dispatch;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

final class ForegroundTask implements Runnable {
    private final AtomicBoolean cancelled;
    private final CallbackToFutureAdapter.Completer completer;
    private final work.ForegroundInfoProvider provider;
    private final kotlin.jvm.functions.Function0 block;

    ForegroundTask(AtomicBoolean cancelled, CallbackToFutureAdapter.Completer completer, work.ForegroundInfoProvider provider, int kind) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.provider = provider;
        this.block = null;
    }

    ForegroundTask(AtomicBoolean cancelled, CallbackToFutureAdapter.Completer completer, kotlin.jvm.functions.Function0 block) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.provider = null;
        this.block = block;
    }

    @Override
    public void run() {
        if (cancelled.get()) {
            return;
        }
        try {
            if (provider != null) {
                provider.setForeground();
                completer.set(null);
            } else {
                completer.set(block.invoke());
            }
        } catch (Throwable error) {
            completer.setException(error);
        }
    }
}
