// Stand-in for androidx.work.DirectExecutor (invented name app.input.dispatch.NoOpListener).
package app.input.dispatch;

import java.util.concurrent.Executor;

enum NoOpListener implements Executor {
    INSTANCE;

    /** Runs the command at once on the calling thread. */
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
