/*
 * Drives the updater against a local UpdateServer inside Robolectric. Manifests and APKs are
 * served from paths on that server, and the mirror list reaches Updater through the cap_nhat
 * preferences. Assertions read back Updater's shared state (log, longState, lock), the server's
 * recorded request paths and the files under filesDir/updates. Signature checks are staged by
 * writing package info into the shadow package manager, both for the installed app and for the
 * download.tmp path, so a download passes or fails verification as each test needs.
 * InstallReceiver results arrive as broadcasts, and the main looper is idled so their effects
 * show.
 */
package updater

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Looper
import androidx.work.WorkManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowPackageManager
import update.UpdateInfo
import vn.caldefen.ime.VkeyService
import vn.caldefen.update.InstallReceiver
import java.io.File

/** A plain Application, so no start-up check of App's runs beside these. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [UpdaterTest.ArchiveInfo::class])
class UpdaterTest {

    /** Robolectric answers getPackageArchiveInfo from its table only for the int flags; Updater uses these on SDK 33+. */
    @Implements(PackageManager::class)
    class ArchiveInfo : ShadowPackageManager() {
        companion object {
            /**
             * Narrows the Long flag value to Int and calls the int overload, so archive info
             * registered with setPackageArchiveInfo answers both call forms.
             */
            @JvmStatic
            @Implementation(minSdk = 33)
            fun getPackageArchiveInfo(path: String, flags: PackageManager.PackageInfoFlags): PackageInfo? =
                RuntimeEnvironment.getApplication().packageManager.getPackageArchiveInfo(path, flags.value.toInt())
        }
    }

    private lateinit var ctx: Context
    private lateinit var server: UpdateServer
    /**
     * newBuild takes its checksum from these same bytes, so a download of them matches unless a
     * test replaces the sha256.
     */
    private val apk = UpdateServer.buildApk()
    /**
     * The installed app's signer; any other Signature given to signArchive fails the signer
     * comparison.
     */
    private val ours = Signature(byteArrayOf(1, 2, 3))
    /**
     * A getter, so each read uses the ctx that setUp assigned.
     */
    private val prefs get() = ctx.getSharedPreferences("cap_nhat", 0)
    /**
     * The directory downloads land in; tests check it for kept, reused and removed files.
     */
    private val updates get() = File(ctx.filesDir, "updates")

    @Before
    fun setUp() {
        ctx = RuntimeEnvironment.getApplication()
        WorkManager.getInstance(ctx) // stops work an earlier test's app left
        // Acquiring and releasing Updater.lock once makes setUp wait for any check that still
        // holds it before shared state is reset.
        runBlocking { Updater.lock.withLock { } }
        // checked() waits for the log to become non-empty, so it must start empty; a zero
        // longState lets tests assert that a check recorded a positive time.
        Updater.log.value = ""
        Updater.longState.value = 0L
        server = UpdateServer()
        server.apk = apk
        // Points the mirror list at the server's /m path, and commit writes it before any test
        // reads it.
        prefs.edit().putString("mirrors", server.url("/m")).commit()
    }

    @After
    fun tearDown() {
        // Otherwise a test that marks the keyboard as shown would make installs in later tests
        // wait.
        VkeyService.active = false
        server.close()
    }

    private fun signing(cert: Signature) = SigningInfo().also { shadowOf(it).setSignatures(arrayOf(cert)) }

    /** The installed app is signed with [ours]; the downloaded archive with [archive]. */
    private fun signArchive(archive: Signature) {
        val pm = shadowOf(ctx.packageManager)
        pm.getInternalMutablePackageInfo(ctx.packageName).apply {
            signatures = arrayOf(ours)
            signingInfo = signing(ours)
        }
        // Archive info is registered at download.tmp's path, the file the download is written to
        // before downloadIsVerifiedKeptAndReused finds it as Vkey-2.apk.
        pm.setPackageArchiveInfo(File(updates, "download.tmp").path, PackageInfo().apply {
            packageName = ctx.packageName
            signatures = arrayOf(archive)
            signingInfo = signing(archive)
        })
    }

    /** The status line once a check has shown its result. */
    private fun checked() = runBlocking { withTimeout(20_000) { Updater.log.first { it.isNotEmpty() } } }

    /**
     * downloadIsVerifiedKeptAndReused shows that this build, served as Vkey-2.0.apk, is stored as
     * Vkey-2.apk.
     */
    private val newBuild get() = UpdateInfo(2, "2.0", "Vkey-2.0.apk", UpdateServer.sha256(apk))

    /**
     * Builds the manifest JSON the server hands out, field by field from an UpdateInfo.
     */
    private fun manifestOf(info: UpdateInfo) =
        """{"versionCode":${info.versionCode},"versionName":"${info.versionName}","file":"${info.file}","sha256":"${info.sha256}"}"""

    @Test
    fun scheduledCheckIsThrottledRunsUnderTheLockAndIsRecorded() {
        server.manifest = """{"versionCode":1}"""
        // No lastRequest is stored yet, so this call enqueues a check despite the 600000 ms
        // interval.
        Updater.scheduleUpdateCheck(ctx, 600_000L)
        assertEquals("Đang dùng bản mới nhất.", checked())
        // lastRequest records when a check was enqueued; lastCheck and longState record when one
        // ran.
        val requested = prefs.getLong("lastRequest", 0)
        assertTrue(requested > 0)
        assertTrue(Updater.longState.value > 0)
        assertEquals(Updater.longState.value, prefs.getLong("lastCheck", 0))
        assertEquals(listOf("/m/manifest.json"), server.paths)
        // Within the interval nothing is enqueued; an immediate check runs even so, once the lock is free.
        Updater.log.value = ""
        Updater.scheduleUpdateCheck(ctx, 600_000L)
        assertEquals(requested, prefs.getLong("lastRequest", 0))
        // With the lock held, the immediate check (interval 0) must wait: after 300 ms the server
        // has still seen only one request.
        runBlocking { Updater.lock.lock() }
        Updater.scheduleUpdateCheck(ctx, 0L)
        Thread.sleep(300)
        assertEquals(1, server.paths.size)
        Updater.lock.unlock()
        checked()
        // Releasing the lock lets the waiting check finish, which makes a second manifest request.
        assertEquals(2, server.paths.size)
    }

    @Test
    fun checkFallsThroughFailingMirrorsLearnsMirrorsAndSweepsOldDownloads() {
        val old = File(updates, "Vkey-1.apk").apply { parentFile!!.mkdirs(); writeText("old") }
        // Five raw lines: a leading space with a trailing slash, a line that is not a URL, a blank
        // line, and /m written twice.
        prefs.edit().putString("mirrors", " ${server.url("/down")}/\nno url\n\n${server.url("/m")}\n${server.url("/m")}/").commit()
        assertEquals(listOf("https://updates.example", server.url("/down"), server.url("/m")), Updater.getMirrors(ctx))
        val learned = (1..10).map { "https://m$it.example" }
        // Ten learned mirrors with trailing slashes, preceded by a null.
        server.manifest = """{"versionCode":1,"mirrors":[null,${learned.joinToString(",") { "\"$it/\"" }}]}"""

        assertEquals("Đang dùng bản mới nhất.", runBlocking { Updater.installUpdate(ctx) })
        // /down is requested first and fails; /m then answers. The built-in host never reaches
        // this server's log.
        assertEquals(listOf("/down/manifest.json", "/m/manifest.json"), server.paths)
        // Learned mirrors replace the stored list: the null is dropped, the slashes are trimmed,
        // and only the first 8 of the 10 are kept.
        assertEquals(learned.take(8).joinToString("\n"), prefs.getString("mirrors", null))
        assertFalse(old.exists())
    }

    @Test
    fun manifestFieldsFollowTheirRules() {
        server.manifest = """{"versionCode":7,"versionName":" ","sha256":"AB"}"""
        // A blank versionName falls back to the versionCode as text, and a missing file falls back
        // to Vkey.apk.
        assertEquals(UpdateInfo(7, "7", "Vkey.apk", "AB"), Updater.fetchManifest(ctx, server.url("/m")))
        server.manifest = """{"versionCode":7,"file":"../Vkey.apk"}"""
        // A file name that climbs out of the directory is refused with IllegalArgumentException.
        val e = assertThrows(IllegalArgumentException::class.java) { Updater.fetchManifest(ctx, server.url("/m")) }
        assertEquals("Tên tệp cập nhật không hợp lệ: ../Vkey.apk", e.message)
    }

    @Test
    fun downloadIsVerifiedKeptAndReused() {
        signArchive(ours)
        val file = runBlocking { Updater.downloadApk(ctx, server.url("/m"), newBuild) }
        assertEquals(File(updates, "Vkey-2.apk"), file)
        assertArrayEquals(apk, file.readBytes())
        assertEquals(listOf("/m/Vkey-2.0.apk"), server.paths)
        assertFalse(File(updates, "download.tmp").exists())
        // Vkey-2.apk is already present, so this call reuses it and the server still sees one
        // request.
        runBlocking { Updater.downloadApk(ctx, server.url("/m"), newBuild) }
        assertEquals(1, server.paths.size)
    }

    @Test
    fun wrongChecksumOrSignatureIsRefused() {
        // The error thrown is the last mirror's: "/m", after the manifest's "/m0" and the built-in one.
        signArchive(ours)
        val badSum = assertThrows(IllegalStateException::class.java) {
            // Sixty-four zeros never match the APK's digest.
            runBlocking { Updater.downloadApk(ctx, server.url("/m0"), newBuild.copy(sha256 = "0".repeat(64))) }
        }
        assertEquals("Tệp cập nhật bị lỗi (sai mã kiểm tra)", badSum.message)
        // The archive now carries a signer other than ours.
        signArchive(Signature(byteArrayOf(9, 9)))
        val badSigner = assertThrows(IllegalStateException::class.java) {
            runBlocking { Updater.downloadApk(ctx, server.url("/m0"), newBuild) }
        }
        assertEquals("Tệp cập nhật không đúng chữ ký của ứng dụng", badSigner.message)
        // A refused download leaves nothing behind in updates, not even download.tmp.
        assertEquals(listOf<String>(), updates.list()!!.toList())
    }

    @Test
    fun installWaitsWhileKeyboardShownThenCommitsSessionForInstallReceiver() {
        signArchive(ours)
        server.manifest = manifestOf(newBuild)
        // While the keyboard counts as shown, installUpdate downloads the update but opens no
        // installer session.
        VkeyService.active = true
        assertEquals("Đã tải sẵn bản 2.0. Sẽ tự cài khi bàn phím được ẩn.", runBlocking { Updater.installUpdate(ctx) })
        val installer = ctx.packageManager.packageInstaller
        assertTrue(installer.allSessions.isEmpty())

        VkeyService.active = false
        assertEquals("Đang cài bản 2.0…", runBlocking { Updater.installUpdate(ctx) })
        val session = installer.allSessions.single()
        assertEquals(ctx.packageName, session.appPackageName)
        // The result goes to InstallReceiver: a failure shows on the status line.
        val result = PendingIntent.getBroadcast(ctx, session.sessionId,
            Intent(ctx, InstallReceiver::class.java).setAction("vn.caldefen.KET_QUA_CAI_DAT"),
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_NO_CREATE)
        // FLAG_NO_CREATE returns null unless a matching broadcast already exists for this session
        // id, so a non-null result shows the session reports to InstallReceiver.
        assertNotNull(result)
        result.send(ctx, 0, Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_STORAGE)
            .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "đầy bộ nhớ"))
        // Runs the receiver, which writes the failure message to the log.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Cài bản cập nhật không thành công: đầy bộ nhớ", Updater.log.value)
    }

    @Test
    fun installReceiverReportsEachResult() {
        androidx.lifecycle.ProcessLifecycleOwner.newInstance.attach(ctx) // as App.onCreate does
        // Without this grant the confirmation notification could not be posted.
        shadowOf(ctx as Application).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val nm = ctx.getSystemService(NotificationManager::class.java)!!
        val confirm = Intent("android.content.pm.action.CONFIRM_INSTALL")
        // Sends one install result to InstallReceiver and idles the main looper so it is handled
        // before the next assertion.
        fun result(status: Int, extra: Intent.() -> Unit = {}) {
            ctx.sendBroadcast(Intent(ctx, InstallReceiver::class.java).setAction("vn.caldefen.KET_QUA_CAI_DAT")
                .putExtra(PackageInstaller.EXTRA_STATUS, status).apply(extra))
            shadowOf(Looper.getMainLooper()).idle()
        }

        // In the background the user's confirmation is asked for by a notification on "cap_nhat".
        result(PackageInstaller.STATUS_PENDING_USER_ACTION) { putExtra(Intent.EXTRA_INTENT, confirm) }
        val posted = shadowOf(nm).allNotifications.single()
        assertEquals("cap_nhat", posted.channelId)
        // The notification's tap starts the installer's confirmation activity.
        posted.contentIntent.send()
        assertEquals(confirm.action, shadowOf(ctx as Application).nextStartedActivity.action)
        // A success clears the pending notification.
        result(PackageInstaller.STATUS_SUCCESS)
        assertTrue(shadowOf(nm).allNotifications.isEmpty())
        result(PackageInstaller.STATUS_FAILURE_ABORTED)
        // An aborted install writes nothing to the status line.
        assertEquals("", Updater.log.value)
        result(PackageInstaller.STATUS_FAILURE)
        // With no status message, the numeric status is shown instead: STATUS_FAILURE is 1.
        assertEquals("Cài bản cập nhật không thành công: 1", Updater.log.value)

        // In the foreground the installer is started at once.
        Robolectric.buildActivity(Activity::class.java).setup()
        // Now that an activity is resumed, the confirmation starts straight away and no
        // notification is posted.
        result(PackageInstaller.STATUS_PENDING_USER_ACTION) { putExtra(Intent.EXTRA_INTENT, confirm) }
        val started = shadowOf(ctx as Application).nextStartedActivity
        assertEquals(confirm.action, started.action)
        // NEW_TASK is needed because the activity is started from a receiver, not from an
        // activity.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(shadowOf(nm).allNotifications.isEmpty())
    }
}
