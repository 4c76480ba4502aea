// Stand-in for what androidx.work.impl.utils.WorkForegroundUpdater.setForegroundAsync captures (invented name work.ForegroundInfoProvider).
package work;

public interface ForegroundInfoProvider {
    /** Moves the running work into the foreground with its notification. */
    void setForeground();
}
