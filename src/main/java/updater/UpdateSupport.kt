package updater

import java.io.File
import java.security.MessageDigest

/** Helpers of [Updater]: mirror addresses, the manifest address, file names and hashes. */
internal object UpdateSupport {

    /** A safe update file name: letters, digits, '.', '_' and '-', ending in ".apk", with no path. */
    val fileNameRegex = Regex("[A-Za-z0-9._-]+\\.apk")

    /** Trimmed http(s) or ws(s) addresses without a trailing '/', blanks and others dropped, each once. */
    fun cleanMirrors(mirrors: List<String>): List<String> = mirrors
        .map { trimBase(it.trim()) }
        .filter { Regex("(?i)(https?|wss?)://[^/\\s]+(/\\S*)?").matches(it) }
        .distinct()

    /** The manifest of a mirror: "manifest.json" under it, with [time] as a cache-buster. */
    fun manifestUrl(base: String, time: Long): String = trimBase(base) + "/manifest.json?t=" + time

    fun trimBase(base: String): String = base.trimEnd('/')

    fun toHex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }

    fun sha256(file: File): String = toHex(MessageDigest.getInstance("SHA-256").digest(file.readBytes()))
}
