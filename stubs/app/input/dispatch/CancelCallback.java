// Stand-in for the cancellation lambda of WorkManager's executeAsync (invented name app.input.dispatch.CancelCallback).
package app.input.dispatch;

import java.util.concurrent.atomic.AtomicBoolean;

final class CancelCallback implements Runnable {
    private final AtomicBoolean cancelled;

    CancelCallback(AtomicBoolean cancelled, int kind) {
        this.cancelled = cancelled;
    }

    @Override
    public void run() {
        cancelled.set(true);
    }
}
