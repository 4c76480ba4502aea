package app.keyboard

import app.settings.AppPrefs

/** Phím tắt: từ khoá gõ vào được thay bằng chuỗi mở rộng; lưu mỗi cặp "name<TAB>expanded" từ đầu một dòng. */
object ShortcutStore {
    val DEFAULT_SHORTCUTS: List<Pair<String, String>> = listOf(
        "" to "không", "" to "", "" to "",
        "" to "", "" to "",
    )

    @JvmStatic fun loadShortcuts(prefs: AppPrefs): List<Pair<String, String>> {
        val raw = prefs.sharedPreferences.getString("shortcut_list", null) ?: return DEFAULT_SHORTCUTS
        // Một dòng không có TAB là dòng tiếp theo của chuỗi mở rộng trước nó.
        return raw.split(Regex("\n(?=[^\n]*\t)")).mapNotNull {
            it.split('\t', limit = 2).takeIf { parts -> parts.size == 2 }?.let { p -> p[0] to p[1] }
        }
    }

    @JvmStatic fun saveShortcuts(prefs: AppPrefs, list: List<Pair<String, String>>) {
        prefs.sharedPreferences.edit()
            .putString("shortcut_list", list.joinToString("\n") { "${it.first}\t${it.second}" })
            .apply()
    }

    /** Nếu word là một phím tắt (so khớp không phân hoa), trả về bản thay thế (giữ kiểu viết hoa của từ gốc). */
    fun expandShortcut(prefs: AppPrefs, word: String): String? {
        val key = word.lowercase()
        val replacement = loadShortcuts(prefs).firstOrNull { it.first.lowercase() == key }?.second ?: return null
        return if (word.firstOrNull()?.isUpperCase() == true) {
            replacement.replaceFirstChar { it.uppercase() }
        } else {
            replacement
        }
    }

}
