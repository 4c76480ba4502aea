// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter, with its Resolver and Completer.
package androidx.concurrent.futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;

public final class CallbackToFutureAdapter {
    private CallbackToFutureAdapter() {
    }

    public interface Resolver {
        /** Starts the work that completes the completer; the result is a debug tag. */
        Object attachCompleter(Completer completer);
    }

    public static final class Completer {
        /** The future whose cancellation is reported to the resolver; null if there is none. */
        public final ListenableFuture<Void> cancellationFuture;
        public final CompletableFuture<Object> future = new CompletableFuture<>();

        public Completer(ListenableFuture<Void> cancellationFuture) {
            this.cancellationFuture = cancellationFuture;
        }

        public boolean set(Object value) {
            return future.complete(value);
        }

        public boolean setException(Throwable error) {
            return future.completeExceptionally(error);
        }
    }
}
