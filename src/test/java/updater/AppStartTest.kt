package updater

import android.app.NotificationManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import vn.caldefen.App

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /** The checks that have failed (here none reaches a server), once [count] have and the last has recorded itself. */
    private fun failedChecks(count: Int): Int {
        val failed = { ShadowLog.getLogsForTag("Updater").count { it.msg == "check failed" } }
        repeat(1000) { if (failed() < count) Thread.sleep(20) }
        runBlocking { Updater.lock.withLock { } }
        return failed()
    }

    @Test
    fun startCreatesChannelSeedsLastCheckAndKeepsPeriodicWork() {
        val app = RuntimeEnvironment.getApplication() as App
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("cap_nhat"))
        // The start asked for a check and enqueued the periodic job: both ran at once, on the built-in address.
        val prefs = app.getSharedPreferences("cap_nhat", 0)
        assertTrue(prefs.getLong("lastRequest", 0) > 0)
        assertEquals(2, failedChecks(2))
        assertTrue(Updater.log.value.startsWith("Không kiểm tra được cập nhật"))
        assertEquals(Updater.longState.value, prefs.getLong("lastCheck", 0))

        prefs.edit().putLong("lastCheck", 12_345L).commit()
        app.onCreate()
        assertEquals(12_345L, Updater.longState.value)
        // The next start keeps the periodic job: besides a check asked for now, none runs.
        Updater.scheduleUpdateCheck(app, 0L)
        assertEquals(3, failedChecks(3))
    }
}
