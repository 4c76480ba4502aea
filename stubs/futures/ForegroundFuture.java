// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver (invented name futures.ForegroundFuture).
package futures;

public interface ForegroundFuture {
    /** Starts the work that completes the completer; the result is a debug tag. */
    Object attachCompleter(WorkRequest completer);
}
