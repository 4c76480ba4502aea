/*
 * Checks update mirrors for a JSON manifest, downloads a newer APK, verifies it and hands it to
 * PackageInstaller. installUpdate walks the mirrors in order and calls fetchManifest, which may
 * overwrite the saved mirror list, then downloadApk, which verifies the file with the SHA-256
 * checksum and the signing certificate hashes from matching and getSignatureHashes. The verified
 * APK is kept under filesDir/updates, named by version code, and is written into an install
 * session whose result is sent to InstallReceiver. Status text goes to log, and the "cap_nhat"
 * preferences hold both the learned mirrors and the time scheduleUpdateCheck last enqueued an
 * UpdateWorker.
 */
package updater

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import org.json.JSONObject
import update.UpdateInfo
import vn.caldefen.ime.VkeyService
import vn.caldefen.update.InstallReceiver
import vn.caldefen.update.UpdateWorker
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

/**
 * Vkey Updater — looks for a newer build on the update mirrors, downloads it,
 * verifies its checksum and signature, and installs it through [PackageInstaller].
 */
internal object Updater {

    /**
     * getMirrors splits this on commas, so it may list several mirrors; when it is blank,
     * scheduleUpdateCheck does nothing.
     */
    private const val UPDATE_URL = "https://updates.example"

    /** Status text of the current update step. */
    @JvmField val log = MutableStateFlow("")

    /** Read-only view of [log]. */
    @JvmField val mirrorsCache = log.asStateFlow()

    @JvmField val longState = MutableStateFlow(0L)

    /** Read-only view of [longState]. */
    @JvmField val longCache = longState.asStateFlow()

    val lock = Mutex()

    /**
     * The client is built on the first httpGet and shared by every later request.
     */
    val clientHolder = lazy { OkHttpClient() }

    /** Preferences holding the learned mirrors and the time of the last scheduled check. */
    fun getPrefs(ctx: Context): SharedPreferences = ctx.getSharedPreferences("cap_nhat", Context.MODE_PRIVATE)

    /** Snapshot of mirrors in order of preference */
    fun getMirrors(ctx: Context): List<String> {
        // The built-in mirror is checked first, then the saved ones.
        val saved = getPrefs(ctx).getString("mirrors", "") ?: ""
        // The built-in entries come before the saved ones. A missing preference gives an empty
        // string, whose split yields one empty entry, and the joined list goes through
        // UpdateSupport.cleanMirrors.
        return UpdateSupport.cleanMirrors(
            UPDATE_URL.split(',') +
            saved.split('\n')
        )
    }

    /** Checks the mirrors for a newer build and installs it. */
    suspend fun installUpdate(ctx: Context): String {

        // Holds the most recent mirror failure, which is rethrown once every mirror has failed;
        // with no mirrors it stays null and the IllegalStateException below is thrown.
        var lastErr: Throwable? = null
        for (base in getMirrors(ctx = ctx)) {
            val info = try {
                fetchManifest(ctx = ctx, mirror = base)
            } catch (ce: CancellationException) {
                // Cancellation is rethrown so the Throwable catch cannot swallow it and move on to
                // the next mirror.
                throw ce
            } catch (e: Throwable) {
                lastErr = e
                Log.i("Updater", "${UpdateSupport.manifestUrl(base, 0L)}: ${e.message}")
                continue
            }
            // An equal or lower code means up to date; for example, a manifest with 41 and an
            // installed 41 returns here after deleting everything in the updates folder.
            if (info.versionCode <= ctx.packageManager.getPackageInfo(ctx.packageName, 0).longVersionCode) {
                //sweep stale downloads of old version
                File(ctx.filesDir, "updates").listFiles()?.forEach { it.delete() }
                return "Đang dùng bản mới nhất."
            }
            // A failed download moves on to the next mirror, whose manifest is fetched again.
            val apk = try {
                downloadApk(ctx = ctx, base = base, info = info)
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Throwable) {
                lastErr = e
                continue
            }
            // While the keyboard is shown the install waits until it is hidden.
            if (VkeyService.active) {
                // The verified APK stays cached, so a later call gets it back from downloadApk
                // without downloading it again.
                return "Đã tải sẵn bản ${info.versionName}. Sẽ tự cài khi bàn phím được ẩn."
            }
            log.value = "Đang cài bản ${info.versionName}…"
            val installer = ctx.packageManager.packageInstaller
            val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL).apply {
                setAppPackageName(ctx.packageName)
                setSize(apk.length())
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // On Android 12 and later the session asks to install without a confirmation
                    // prompt.
                    setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED)
                }
            }
            // The session id doubles as the PendingIntent request code, so each session gets its
            // own broadcast.
            val id = installer.createSession(params)
            try {
                installer.openSession(id).use { session ->
                    session.openWrite("base.apk", 0, apk.length()).use { out ->
                        apk.inputStream().use { it.copyTo(out) }
                        // fsync flushes the written bytes to storage before the stream closes and
                        // the session commits.
                        session.fsync(out)
                    }
                    // FLAG_MUTABLE lets the installer add its status extras to the broadcast sent
                    // to InstallReceiver.
                    val pendingIntent = PendingIntent.getBroadcast(
                        ctx, id,
                        Intent(ctx, InstallReceiver::class.java).setAction("vn.caldefen.KET_QUA_CAI_DAT"),
                        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                    )
                    session.commit(pendingIntent.intentSender)
                }
                // Returning here only means the commit was queued; the outcome arrives at
                // InstallReceiver.
                return "Đang cài bản ${info.versionName}…"
            } catch (e: Throwable) {
                // Any failure, cancellation included, abandons the session and ignores errors from
                // doing so. The error is rethrown, so no other mirror is tried.
                runCatching { installer.abandonSession(id) }
                Log.w("Updater", "install failed", e)
                throw e
            }
        }
        throw lastErr ?: IllegalStateException("Chưa có địa chỉ cập nhật")
    }
    
    /** READ manifest. */
    fun fetchManifest(ctx: Context, mirror: String): UpdateInfo {
        // The manifest URL is built with the current time in milliseconds, and httpGet also sends
        // no-cache.
        val text = httpGet(url = UpdateSupport.manifestUrl(mirror, System.currentTimeMillis())) { it.string() }
        val json = JSONObject(text)
        // A "mirrors" array replaces the saved list: it is cleaned, cut to the first 8 and joined
        // by newlines. If the result is empty, the old list stays.
        json.optJSONArray("mirrors")?.let { arr ->
            val learned = UpdateSupport.cleanMirrors((0 until arr.length()).mapNotNull { arr.optString(it, null) })
                .take(8).joinToString("\n")
            if (learned.isNotEmpty()) getPrefs(ctx).edit().putString("mirrors", learned).apply()
        }
        // A missing versionCode throws here, and installUpdate counts that as a failure of this
        // mirror.
        val versionCode = json.getLong("versionCode")
        // A blank name falls back to the code, for example 57 becomes "57".
        val name = json.optString("versionName", "").ifBlank { versionCode.toString() }
        var file = json.optString("file", "")?.trim()?.toString().orEmpty()
        if (file.isEmpty()) {
            file = "Vkey.apk"
        } else {
            // The file name is appended to a mirror URL in downloadApk, so it must match
            // fileNameRegex and contain no "..". Otherwise require throws
            // IllegalArgumentException.
            require(UpdateSupport.fileNameRegex.matches(file) && !file.contains("..")) {
                "Tên tệp cập nhật không hợp lệ: $file" }
        }
        // A missing checksum becomes an empty string, which makes downloadApk skip the checksum
        // comparison.
        val sha = json.optString("sha256", "")
        return UpdateInfo(versionCode, name, file, sha)
    }

    /**
     * Runs a blocking GET on the calling thread. The reader must consume the body before
     * returning, because use closes the response afterwards.
     */
    fun <T> httpGet(url: String, reader: (ResponseBody) -> T): T {
        val httpUrl = when {
            url.startsWith("ws:", ignoreCase = true) -> "http:" + url.substring(3)
            url.startsWith("wss:", ignoreCase = true) -> "https:" + url.substring(4)
            else -> url }
        val request = Request.Builder()
            .url(httpUrl)
            .header("User-Agent", "Vkey-Updater")
            .header("Cache-Control", "no-cache")
            .build()

        val response = clientHolder.value.newCall(request).execute()
        response.use { resp ->
            if (resp.code !in 200..299) throw IOException("HTTP ${resp.code}")
            val body = resp.body ?: throw IOException("HTTP ${resp.code}"); return reader(body)
        }
    }

    /**
     * Enqueues a one-time update check that needs a network connection. With a
     * positive [minIntervalMs] nothing is enqueued while the last request is
     * more recent than that.
     */
    @JvmStatic fun scheduleUpdateCheck(ctx: Context, minIntervalMs: Long) {
        if (UPDATE_URL.isBlank()) return
        val app = ctx.applicationContext
        val prefs = app.getSharedPreferences("cap_nhat", Context.MODE_PRIVATE)
        val now = System.currentTimeMillis()
        // For example, with minIntervalMs of 6 hours and a last request 2 hours ago, nothing is
        // enqueued. A negative gap, from a clock set back, falls outside the range and proceeds.
        val since = now - prefs.getLong("lastRequest", 0L)
        if (minIntervalMs > 0 && since in 0 until minIntervalMs) return
        // The time is saved before enqueueing, so it counts even if the work never runs.
        prefs.edit().putLong("lastRequest", now).apply()
        val request = OneTimeWorkRequest.Builder(UpdateWorker::class.java)
            .setConstraints(buildWorkConstraints())
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()
        // With an interval, KEEP leaves already-pending work alone. Without one, APPEND_OR_REPLACE
        // chains the new check after the existing work.
        val policy = if (minIntervalMs > 0) ExistingWorkPolicy.KEEP else ExistingWorkPolicy.APPEND_OR_REPLACE
        WorkManager.getInstance(app).enqueueUniqueWork("vk-cap-nhat-ngay", policy, request)
    }

    /**
     * Whether the APK is signed with the same certificates as the installed app;
     * null when that cannot be told.
     */
    @Suppress("DEPRECATION")
    fun matching(ctx: Context, file: File, flags: Int): Boolean? {
        val packageManager = ctx.packageManager
        // Android 13 and later need the PackageInfoFlags overload. If the archive cannot be
        // parsed, the answer is null.
        val archiveInfo = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) packageManager.getPackageArchiveInfo(
            file.path, PackageManager.PackageInfoFlags.of(flags.toLong()),
        ) else packageManager.getPackageArchiveInfo(file.path, flags))
            ?: return null
        // A different package name is a definite mismatch, not an unknown.
        if (archiveInfo.packageName != ctx.packageName) return false
        val downloaded = getSignatureHashes(archiveInfo, flags = flags)
        // An empty hash set means the signers could not be read, so the result is null rather than
        // false.
        if (downloaded.isEmpty()) return null
        val installedInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) packageManager.getPackageInfo(
            ctx.packageName, PackageManager.PackageInfoFlags.of(flags.toLong())
        ) else packageManager.getPackageInfo(ctx.packageName, flags)
        val installed = getSignatureHashes(installedInfo, flags = flags)
        if (installed.isEmpty()) return null
        // Set equality: every certificate hash must appear on both sides.
        return downloaded == installed
    }

    /** SHA-256 hashes of the signing certificates in [info]. */
    @Suppress("DEPRECATION")
    fun getSignatureHashes(info: PackageInfo, flags: Int): Set<String> {
        val signers = when {
            // Any flag value other than GET_SIGNING_CERTIFICATES reads the legacy signatures
            // array.
            flags != PackageManager.GET_SIGNING_CERTIFICATES -> info.signatures
            else -> {
                val signingInfo = info.signingInfo
                // With several signers the current set is used; with one, the certificate history
                // including rotated certificates is used.
                if (signingInfo == null) null
                else if (signingInfo.hasMultipleSigners()) signingInfo.apkContentsSigners
                else signingInfo.signingCertificateHistory
            }
        } ?: emptyArray()
        return signers.map { signature ->
            val digested = signature.toByteArray()
            // A new digest is made for each signature, and each is turned into hex by
            // UpdateSupport.toHex.
            val hash = MessageDigest.getInstance("SHA-256").digest(digested)
            UpdateSupport.toHex(hash) }.toSet()
    }

    /**
     * GET the APK file, verify it and keep it in the updates folder. cached.
     */
    suspend fun downloadApk(ctx: Context, base: String, info: UpdateInfo): File {
        val dir = File(ctx.filesDir, "updates").apply {
            mkdirs()
        }
        // The cache is keyed by version code. A non-empty file here is returned as is; files get
        // this name only through the rename below, after verification.
        val apk = File(dir, "Vkey-${info.versionCode}.apk")
        if (apk.isFile && apk.length() > 0) {
            return apk
        }
        // Otherwise the folder is emptied, removing older versions and any leftover download.tmp.
        dir.listFiles()?.forEach {
            it.delete()
        }
        log.value = "Đang tải bản cập nhật ${info.versionName}…"
        val download = File(dir, "download.tmp")
        var last: Throwable? = null
        // The manifest's mirror is tried first, and distinct drops it from the rest of the list.
        for (mirror in (listOf(base) + getMirrors(ctx)).distinct()) {
            val url = UpdateSupport.trimBase(mirror) + "/" + info.file
            try {
                //download the file here, stopping when the coroutine is cancelled.
                val callerContext = coroutineContext
                httpGet(url) { body ->
                    body.byteStream().use { input ->
                        download.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            var read = input.read(buffer)
                            while (read >= 0) {
                                callerContext.ensureActive()
                                output.write(buffer, 0, read)
                                read = input.read(buffer)
                            }
                        }
                    }
                }
                val sha = info.sha256
                val got = UpdateSupport.sha256(download)
                // The comparison trims and ignores case; a blank expected value skips it.
                if (!sha.isBlank() && !sha.trim().equals(other = got, ignoreCase = true))
                    error("Tệp cập nhật bị lỗi (sai mã kiểm tra)")
                // Signing certificates are tried first, and legacy signatures only when that
                // result is null. Null from both counts as false, and check then throws
                // IllegalStateException.
                val signed = matching(ctx = ctx, file = download, flags = PackageManager.GET_SIGNING_CERTIFICATES)
                    ?: matching(ctx = ctx, file = download, flags = PackageManager.GET_SIGNATURES)
                check(signed ?: false) { "Tệp cập nhật không đúng chữ ký của ứng dụng" }
                // Renaming to the versioned name makes the file the cache entry found at the top
                // of this method.
                if (!download.renameTo(apk))
                    error(message = "Không lưu được tệp cập nhật")
                return apk
            }
            catch (ce: CancellationException) {
                // The partial file is deleted and the cancellation propagates.
                download.delete()
                throw ce

            } catch (e: Throwable) {
                // Other failures are remembered, and the next mirror is tried with a clean
                // temporary file.
                last = e
                Log.i("Updater", "$url: ${e.message}")
                download.delete()
            } }
        // Reached only after every mirror has failed.
        throw last ?: IllegalStateException("Chưa có địa chỉ cập nhật") }

    /** The update check only needs a network connection. */
    @JvmStatic fun buildWorkConstraints(): Constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()
}
