/*
 * Runs one update check under Updater.lock, publishes the outcome text to Updater.log and records
 * the check time.
 */
package updater

import android.content.Context
import android.util.Log
import androidx.core.content.edit
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withLock

internal class UpdateCheckCoroutine(private val context: Context) {
    suspend operator fun invoke() {
        Updater.lock.withLock {
            val result = try {
                Updater.installUpdate(context)
            } catch (t: CancellationException) {
                // Clears the log and rethrows so cancellation still propagates; the finally block
                // still runs.
                Updater.log.value = ""
                throw t
            } catch (t: Throwable) {
                // Other failures become a message string, which falls back to the exception's
                // class name when its message is null.
                Log.i("Updater", "check failed", t)
                "Không kiểm tra được cập nhật: ${t.message ?: t.javaClass.simpleName}"
            } finally {
                // The check time is recorded whether the check succeeded, failed or was cancelled.
                val now = System.currentTimeMillis()
                context.getSharedPreferences("cap_nhat", Context.MODE_PRIVATE).edit { putLong("lastCheck", now) }
                Updater.longState.value = now
            }
            // Only reached without cancellation.
            Updater.log.value = result
        }
    }
}
