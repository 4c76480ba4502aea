// Stand-in for androidx.work.CoroutineWorker (Kotlin, for its suspend members): doWork runs on Dispatchers.Default.
package androidx.work

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {

    abstract suspend fun doWork(): Result

    open suspend fun getForegroundInfo(): ForegroundInfo = throw IllegalStateException("Not implemented")

    final override fun startWork(): Result = runBlocking(Dispatchers.Default) {
        // Below API 31 expedited work runs as a foreground service, which shows this notification.
        val foreground = if (params.expedited && Build.VERSION.SDK_INT < 31) getForegroundInfo() else null
        val nm = applicationContext.getSystemService(NotificationManager::class.java)
        foreground?.let { nm?.notify(it.notificationId, it.notification) }
        try {
            doWork()
        } finally {
            foreground?.let { nm?.cancel(it.notificationId) }
        }
    }
}
