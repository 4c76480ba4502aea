package app.input.dispatch;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import futures.WorkRequest;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import work.ForegroundInfoProvider;

/**
 * variant is fixed by the constructor: 0 for a ForegroundInfoProvider source, 1 for a Function0
 * source.
 */
public final class ForegroundResolver implements futures.ForegroundFuture {

    public final int variant;
    public final Executor executor;
    public final Object source;

    public ForegroundResolver(Executor executor, ForegroundInfoProvider info) {
        this.variant = 0;
        this.executor = executor;
        this.source = info;
    }
    public ForegroundResolver(Executor executor, Function0 callback) {
        this.variant = 1;
        this.executor = executor;
        this.source = callback;
    }

    /**
     * Both variants share one AtomicBoolean between the cancel callback and the task.
     */
    @Override
    public final Object attachCompleter(WorkRequest workInfo) {
        switch (variant) {
            case 0: {
                ForegroundInfoProvider provider = (ForegroundInfoProvider) source;
                AtomicBoolean notified = new AtomicBoolean(false);
                CancelCallback cancelCallback = new CancelCallback(notified, 0);
                futures.Listener cancelListener = workInfo.listener;
                // Without a listener no cancel callback is registered, and the task still runs.
                if (cancelListener != null) {
                    cancelListener.register(cancelCallback, NoOpListener.INSTANCE);
                }
                ForegroundTask runnable = new ForegroundTask(notified, workInfo, provider, 0);
                // The callback is registered before the task is handed to the executor.
                executor.execute(runnable);
                // Variant 0 returns this label; the other variant returns Unit.INSTANCE.
                return "setForegroundAsync";
            }
            default: {
                Function trace = (Function) source;
                AtomicBoolean notified = new AtomicBoolean(false);
                CancelCallback cancelCallback = new CancelCallback(notified, 1);
                futures.Listener cancelListener = workInfo.listener;
                if (cancelListener != null) {
                    cancelListener.register(cancelCallback, NoOpListener.INSTANCE);
                }
                ForegroundTask runnable = new ForegroundTask(notified, workInfo, (Function0) trace);
                executor.execute(runnable);
                return Unit.INSTANCE;
            }
        }
    }
}
