// Stand-in for com.google.common.util.concurrent.ListenableFuture (invented name futures.Listener).
package futures;

import java.util.concurrent.Executor;

public interface Listener {
    /** addListener */
    void register(Runnable listener, Executor executor);
}
