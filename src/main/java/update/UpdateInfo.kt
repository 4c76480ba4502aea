package update

/** What the update manifest says of the newest build; [sha256] is blank when not given. */
data class UpdateInfo(val versionCode: Long, val versionName: String, val file: String, val sha256: String)
