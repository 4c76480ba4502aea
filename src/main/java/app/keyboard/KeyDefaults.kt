package app.keyboard

/*
 * The parameter defaults of KeyDef and LayoutSettings, which their Java classes keep only as a
 * mask argument, for the Kotlin callers that name the arguments they give.
 */

/** Keys other than CHAR are drawn in the function-key style: mask bit 32 leaves CHAR keys plain. */
fun KeyDef(type: KeyType, label: String = "", hint: String? = null, moreKeys: List<String> = emptyList(), width: Float, output: String = label): KeyDef =
    KeyDef(type, label, hint, moreKeys, width, output, if (type == KeyType.CHAR) 32 else 0)

/** A row without side margin (mask bit 4); [scaleFactor] is its share of the keyboard's height. */
fun LayoutSettings(keys: List<KeyDef>, scaleFactor: Float = 1.0f): LayoutSettings = LayoutSettings(keys, scaleFactor, 4)
