package updater

import android.app.NotificationManager
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vn.caldefen.App

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private fun works(wm: WorkManager, name: String, until: (List<WorkInfo>) -> Boolean = { true }) =
        runBlocking { withTimeout(20_000) { wm.getWorkInfosForUniqueWorkFlow(name).first(until) } }

    @Test
    fun startCreatesChannelSeedsLastCheckAndKeepsPeriodicWork() {
        val app = RuntimeEnvironment.getApplication() as App
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("cap_nhat"))
        val wm = WorkManager.getInstance(app)
        val periodic = works(wm, "vk-cap-nhat-dinh-ky").single()
        assertEquals(6 * 3_600_000L, periodic.periodicityInfo!!.repeatIntervalMillis)
        assertEquals(NetworkType.CONNECTED, periodic.constraints.requiredNetworkType)
        // The start's throttled check ran; wait until it and the periodic job's first run are over.
        val check = works(wm, "vk-cap-nhat-ngay") { it.isNotEmpty() && it.all { w -> w.state.isFinished } }.single()
        works(wm, "vk-cap-nhat-dinh-ky") { it.single().state == WorkInfo.State.ENQUEUED }
        runBlocking { Updater.lock.withLock { } }

        app.getSharedPreferences("cap_nhat", 0).edit().putLong("lastCheck", 12_345L).commit()
        app.onCreate()
        assertEquals(12_345L, Updater.longState.value)
        // The next start keeps the periodic job, and its check is throttled.
        assertEquals(periodic.id, works(wm, "vk-cap-nhat-dinh-ky").single().id)
        assertEquals(check.id, works(wm, "vk-cap-nhat-ngay").single().id)
    }
}
