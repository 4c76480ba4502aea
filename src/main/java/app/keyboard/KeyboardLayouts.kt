/*
 * Builds key definitions for an on-screen keyboard from fixed character tables held in a
 * singleton. Each table maps a base character to a comma-separated string of alternates, which
 * parseChars splits into a key's moreKeys list. createKey and its wrappers charKey, numberKey and
 * fallbackKey turn those lists into CHAR KeyDefs. buildNumberLayout and createBottomRow arrange
 * such keys into rows, and createLetterKey merges symbol hints with tone or accent alternates
 * according to LayoutConfig.
 */
package app.keyboard

object KeyboardLayouts {
    /**
     * Used only by createLetterKey, and only when config.symbolHints is set.
     */
    val symbolMap = mapOf(
        'a' to "@", 's' to "#", 'd' to "$", 'f' to "%", 'h' to "-", 'j' to "+", 'k' to "(", 'l' to ")", 'z' to "*", 'x' to "\"", 'c' to "'", 'v' to ":", 'b' to ";", 'n' to "!", 'm' to "?"
    )

    /**
     * Read instead of accentMap when config.vietnamese is true.
     */
    val toneMap = mapOf(
        'a' to "á,à,ả,ã,ạ,â,ă",
        'e' to "é,è,ẻ,ẽ,ẹ,ê",
        'o' to "ó,ò,ỏ,õ,ọ,ô,ơ",
        'u' to "ú,ù,ủ,ũ,ụ,ư",
        'i' to "í,ì,ỉ,ĩ,ị",
        'y' to "ý,ỳ,ỷ,ỹ,ỵ",
        'd' to "đ"
    )

    val accentMap = mapOf(
        'a' to "à,á,â,ä,æ,ã,å,ā",
        'e' to "è,é,ê,ë,ē",
        'o' to "ô,ö,ò,ó,œ,ø,ō,õ",
        'u' to "û,ü,ù,ú,ū",
        'i' to "î,ï,í,ī,ì",
        'y' to "ÿ",
        'c' to "ç",
        'n' to "ñ",
        's' to "ß",
        'd' to "đ"
    )

    // Standalone tone and diacritic mark characters
    val toneMarks = listOf("´", "`", "?", "~", "•", "^", "ʼ", "˘", "đ", "")

    /**
     * Consulted only by fallbackKey, and only when punctuationMap has no entry for the id.
     */
    val superscriptMap = mapOf(
        "1" to "¹,½,⅓,¼,⅛",
        "2" to "²,⅔",
        "3" to "³,¾,⅜",
        "4" to "⁴",
        "5" to "⅝",
        "7" to "⅞",
        "0" to "ⁿ,∅"
    )

    /**
     * Keyed by a key's full output string rather than a Char, so charKey, numberKey and
     * fallbackKey can look up multi-character labels directly.
     */
    val punctuationMap = mapOf(
        "-" to "_,–,—",
        "+" to "±",
        "(" to "[,{,<",
        ")" to "],},>",
        "*" to "†,‡,★",
        "\"" to "“,”,„,«,»",
        "'" to "‘,’,‚,‹,›",
        "!" to "¡",
        "?" to "¿",
        "%" to "‰",
        "₫" to "$,€,£,¥,¢",
        "=" to "≠,≈,∞",
        "^" to "↑,↓,←,→",
        "°" to "′,″",
        "•" to "♪,♥,♠,♦,♣",
        "π" to "Π",
        "¶" to "§",
        ";" to ""
    )

    /**
     * Each row holds five keys. Phone mode passes true to numberKey, so its digit keys get no
     * alternates, while charKey keys in both modes keep theirs; for example, "-" offers "_", "–"
     * and "—".
     */
    fun buildNumberLayout(phone: Boolean): KeyRows {
        val rows = ArrayList<LayoutSettings>()

        if (phone) {
            rows.add(LayoutSettings(listOf(charKey("+"), numberKey("1", true), numberKey("2", true), numberKey("3", true), charKey("-"))))
            rows.add(LayoutSettings(listOf(charKey("("), numberKey("4", true), numberKey("5", true), numberKey("6", true), charKey(")"))))
            rows.add(LayoutSettings(listOf(charKey("*"), numberKey("7", true), numberKey("8", true), numberKey("9", true), KeyDef(KeyType.DELETE, width = -1f))))
            rows.add(LayoutSettings(listOf(charKey("#"), KeyDef(KeyType.SPACE, width = 0.2f), numberKey("0", true), numberKey(".", true), KeyDef(KeyType.ENTER, width = -1f))))
        } else {
            rows.add(LayoutSettings(listOf(charKey("+"), numberKey("1", false), numberKey("2", false), numberKey("3", false), charKey("%"))))
            rows.add(LayoutSettings(listOf(charKey("-"), numberKey("4", false), numberKey("5", false), numberKey("6", false), KeyDef(KeyType.SPACE, width = -1f))))
            rows.add(LayoutSettings(listOf(charKey("*"), numberKey("7", false), numberKey("8", false), numberKey("9", false), KeyDef(KeyType.DELETE, width = -1f))))
            rows.add(LayoutSettings(listOf(KeyDef(KeyType.TO_ALPHA, "ABC", width = 0.2f), numberKey(",", false), numberKey("0", false), numberKey(".", false), KeyDef(KeyType.ENTER, width = -1f))))
        }

        return KeyRows(if (phone) KeyboardMode.PHONE else KeyboardMode.NUMPAD, rows)
    }

    /**
     * Four keys of width 0.25 each, with the whole row scaled by 0.75.
     */
    fun arrowRow(): LayoutSettings {
        return LayoutSettings(
            keys = listOf(
                KeyDef(KeyType.LEFT, width = 0.25f),
                KeyDef(KeyType.UP, width = 0.25f),
                KeyDef(KeyType.DOWN, width = 0.25f),
                KeyDef(KeyType.RIGHT, width = 0.25f)
            ),
            scaleFactor = 0.75f)
    }

    /**
     * For example, "(" yields moreKeys ["[", "{", "<"], and an output with no map entry yields an
     * empty list.
     */
    fun charKey(output: String): KeyDef {
        return KeyDef(KeyType.CHAR, label = output, moreKeys = parseChars(punctuationMap[output]), width = 0.2f)
    }

    fun numberKey(output: String, phone: Boolean): KeyDef {
        val more = if (phone) null else punctuationMap[output]
        return createKey(output, moreKeys = parseChars(more), width = 0.2f)
    }

    /**
     * punctuationMap wins over superscriptMap. For example, "1" has no punctuation entry, so it
     * gets ["¹", "½", "⅓", "¼", "⅛"] at the default width of 0.1.
     */
    fun fallbackKey(id: String): KeyDef {
        val more = punctuationMap[id] ?: superscriptMap[id]
        val moreKeys = parseChars(more)
        return createKey(id, moreKeys = moreKeys)
    }

    /**
     * Keys are appended left to right, so the order of these steps is the on-screen order. The
     * langKey, extraKey, micKey and hideKey options take effect only when symbols is true, and the
     * TO_NUMPAD and "_" keys appear only when it is false.
     */
    fun createBottomRow(config: LayoutConfig, symbols: Boolean): LayoutSettings {
        val keys = mutableListOf<KeyDef>()
        keys.add(
            if (symbols) {
                KeyDef(KeyType.TO_SYM, "?123", width = 0.15f)
            } else {
                KeyDef(KeyType.TO_ALPHA, "ABC", width = 0.15f)
            }
        )
        if (config.langKey && symbols) keys.add(KeyDef(KeyType.LANG, width = 0.1f))
        keys.add(createKey(",", moreKeys = parseChars("!,?,;,:,',\"")))
        if (!symbols) keys.add(KeyDef(KeyType.TO_NUMPAD, "1234", width = 0.1f))
        val extraKey = config.extraKey
        if (extraKey != null && symbols) keys.add(createKey(extraKey))
        keys.add(KeyDef(KeyType.SPACE, width = -1f))
        if (config.micKey && symbols) keys.add(KeyDef(KeyType.MIC, width = 0.1f))
        if (config.hideKey && symbols) keys.add(KeyDef(KeyType.HIDE, width = 0.1f))
        if (!symbols) keys.add(createKey("_"))
        // The literal "," is prepended ahead of the parsed list, making it the first alternate.
        keys.add(createKey(".", moreKeys = listOf(",") + parseChars("?,!,#,),(,/,;,',@,:,-,\",+,%,&")))
        keys.add(KeyDef(KeyType.ENTER, width = 0.15f))
        return LayoutSettings(keys)
    }

    /**
     * Maps are keyed by lowercase letters, so c must be lowercase; case comes only from
     * config.upper. Example: 'd' with vietnamese and symbolHints and no primary gives primary "$"
     * and more keys ["$", "đ"].
     */
    fun createLetterKey(c: Char, config: LayoutConfig, primary: String?): KeyDef {
        val tone = toneMap[c]
        val accent = accentMap[c]
        // A letter missing from the chosen map gets no alternates.
        val toneList = parseChars(if (config.vietnamese) tone else accent)
        val hint = if (config.symbolHints) symbolMap[c] else null
        val primaryOut = primary ?: hint
        // Null entries are dropped, so the order is primary, then hint, then the tone or accent
        // list. When both primary and hint are present, both appear.
        val more = listOfNotNull(primary, hint) + toneList
        return createKey(
            label = c.toString().let { if (config.upper) it.uppercase() else it },
            hint = primaryOut,
            moreKeys = more.map { m -> if (config.upper && m.length == 1 && m[0].isLetter()) m.uppercase() else m }
        )
    }

    /**
     * Empty pieces are filtered out, so "a,,b" gives ["a", "b"]. Spaces are not trimmed.
     */
    fun parseChars(s: String?): List<String> {
        if (s.isNullOrEmpty()) return emptyList()
        return s.split(',').filter { it.isNotEmpty() }
    }

    fun createKey(
        label: String,
        hint: String? = null,
        moreKeys: List<String> = emptyList(),
        width: Float = 0.1f
    ): KeyDef {
        // The output always repeats the label.
        return KeyDef(
            type = KeyType.CHAR,
            label = label,
            hint = hint,
            moreKeys = moreKeys,
            width = width,
            output = label
        )
    }
}
