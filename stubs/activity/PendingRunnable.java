// Stand-in for androidx.activity.ComponentActivity.ReportFullyDrawnExecutorImpl (invented name activity.PendingRunnable).
package activity;

public final class PendingRunnable {
    /** currentRunnable: the action waiting for the next frame. */
    public Runnable action;
}
