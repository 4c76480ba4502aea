/*
 * Serves a fake update host on loopback for the updater tests: dispatch records every request path
 * and picks the response from that path. Tests set manifest and apk, take mirror base addresses
 * from url, and check paths to see which mirrors were asked. buildApk and sha256 give a test
 * archive and the hex digest a manifest would carry.
 */
package updater

import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import okio.Buffer
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.net.InetAddress
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The update server on 127.0.0.1: every mirror path serves [manifest] as "manifest.json" and
 * [apk] under any ".apk" name, except mirrors under "/down", which answer 500.
 */
class UpdateServer : Dispatcher() {
    private val server = MockWebServer()
    /**
     * The test thread writes manifest and apk while the server's threads read them, so both are
     * volatile.
     */
    @Volatile var manifest = "{}"
    @Volatile var apk = ByteArray(0)
    /**
     * Appended on server threads while the test reads it, so a copy-on-write list.
     */
    val paths = CopyOnWriteArrayList<String>()

    init {
        server.dispatcher = this
        // Port 0 lets the system pick a free port.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    /**
     * Trimmed like UpdateSupport.trimBase, so manifestUrl adds exactly one '/'.
     */
    fun url(mirror: String) = server.url(mirror).toString().trimEnd('/')

    override fun dispatch(request: RecordedRequest): MockResponse {
        // encodedPath leaves out the query, so the "?t=" cache-buster does not get in the way of
        // the endsWith checks.
        val path = request.url.encodedPath
        paths += path
        return when {
            // Checked first, so a mirror under "/down" fails even for its manifest.
            path.startsWith("/down") -> MockResponse.Builder().code(500).build()
            path.endsWith("/manifest.json") -> MockResponse.Builder().body(manifest).build()
            path.endsWith(".apk") -> MockResponse.Builder().body(Buffer().write(apk)).build()
            else -> MockResponse.Builder().code(404).build()
        }
    }

    override fun close() = server.close()

    companion object {
        /** A small archive standing for the new build (its certificates are registered by the test). */
        fun buildApk(): ByteArray = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { zip ->
                zip.putNextEntry(ZipEntry("AndroidManifest.xml"))
                zip.write("vn.caldefen versionCode=2".toByteArray())
                zip.closeEntry()
            }
        }.toByteArray()

        // toString(16) drops leading zeros; padStart puts them back to give 64 lower-case digits,
        // the same form as UpdateSupport.toHex.
        fun sha256(bytes: ByteArray) =
            BigInteger(1, MessageDigest.getInstance("SHA-256").digest(bytes)).toString(16).padStart(64, '0')
    }
}
