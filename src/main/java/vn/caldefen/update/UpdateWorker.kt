package vn.caldefen.update

import android.app.Notification
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import updater.UpdateCheckCoroutine

/** Runs one update check for WorkManager (the periodic job and the one-time checks). */
class UpdateWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        UpdateCheckCoroutine(applicationContext)()
        return Result.success()
    }

    // The one-time check is expedited; below API 31 that runs as a foreground service, which needs
    // a notification (id 1003, next to the install notification's 1002).
    override suspend fun getForegroundInfo(): ForegroundInfo = ForegroundInfo(
        1003,
        Notification.Builder(applicationContext, "cap_nhat").setSmallIcon(android.R.drawable.stat_sys_download).build(),
    )
}
