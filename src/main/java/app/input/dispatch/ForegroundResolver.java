/*
 * Builds the resolver that a CallbackToFutureAdapter calls, in one of two forms picked by the
 * constructor: variant 0 wraps a ForegroundInfoProvider and variant 1 wraps a Function0. In
 * attachCompleter, both forms create one AtomicBoolean. They hand it to a CancelCallback on the
 * completer's cancellation future and the same instance to a ForegroundTask run on the stored
 * executor, so the two share that flag.
 */
package app.input.dispatch;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.DirectExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import work.ForegroundInfoProvider;

public final class ForegroundResolver implements CallbackToFutureAdapter.Resolver {

    public final int variant;
    public final Executor executor;
    /**
     * Holds the provider when variant is 0 and the callback otherwise; attachCompleter casts it by
     * variant, so the pair must stay as the constructors set it.
     */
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

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (variant) {
            case 0: {
                ForegroundInfoProvider provider = (ForegroundInfoProvider) source;
                AtomicBoolean notified = new AtomicBoolean(false);
                CancelCallback cancelCallback = new CancelCallback(notified, 0);
                ListenableFuture<Void> cancellationFuture = completer.cancellationFuture;
                if (cancellationFuture != null) {
                    // DirectExecutor runs the callback on whichever thread cancels the future.
                    cancellationFuture.addListener(cancelCallback, DirectExecutor.INSTANCE);
                }
                executor.execute(new ForegroundTask(notified, completer, provider, 0));
                return "setForegroundAsync";
            }
            default: {
                Function0 block = (Function0) source;
                AtomicBoolean notified = new AtomicBoolean(false);
                CancelCallback cancelCallback = new CancelCallback(notified, 1);
                ListenableFuture<Void> cancellationFuture = completer.cancellationFuture;
                if (cancellationFuture != null) {
                    cancellationFuture.addListener(cancelCallback, DirectExecutor.INSTANCE);
                }
                executor.execute(new ForegroundTask(notified, completer, block));
                return Unit.INSTANCE;
            }
        }
    }
}
