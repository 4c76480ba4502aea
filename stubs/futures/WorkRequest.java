// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (invented name futures.WorkRequest).
package futures;

import java.util.concurrent.CompletableFuture;

public final class WorkRequest {
    /** The future whose cancellation is reported to the resolver; null if there is none. */
    public final Listener listener;
    public final CompletableFuture<Object> result = new CompletableFuture<>();

    public WorkRequest(Listener listener) {
        this.listener = listener;
    }

    public boolean set(Object value) {
        return result.complete(value);
    }

    public boolean setException(Throwable error) {
        return result.completeExceptionally(error);
    }
}
