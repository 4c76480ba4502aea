/*
 * Implements an Android input method that turns taps on a drawn keyboard into edits on the focused
 * field, holding the word being typed as a composing buffer that in Vietnamese mode is run through
 * the Vietnamese engine before it is shown. The keyboard and suggestion strip call back into
 * onKeyPressed and the other override methods. Letters and mark keys go to composing and
 * updateComposing, while every other key first ends the word through finishComposing and then
 * commits its own text. Each edit records the cursor position it expects in recentCursors, so
 * onUpdateSelection can tell the editor's echo of those edits from the user moving the cursor. The
 * composing buffer, the shown word, the cursor copy, shiftState and inputMode are shared by all
 * handlers. onCreate must run before onCreateInputView, and onStartInputView classifies the field
 * before applySettings redraws the keys.
 */
package vn.caldefen.ime

import app.settings.AppPrefs
import dictionary.Dictionary
import app.keyboard.AutoMode
import app.keyboard.ClipChangeListener
import app.keyboard.ClipboardListener
import app.keyboard.EntryComparator
import app.keyboard.FunctionAdapter
import app.keyboard.InputTarget
import app.keyboard.KeyDef
import app.keyboard.KeyRows
import app.keyboard.KeyType
import app.keyboard.KeyboardLayouts
import app.keyboard.KeyboardMode
import app.keyboard.KeyboardPanel
import app.keyboard.LayoutConfig
import app.keyboard.LayoutSettings
import app.keyboard.StripListener
import app.keyboard.SystemServiceProvider
import app.keyboard.Themes
import app.keyboard.ShortcutStore
import android.content.ClipboardManager
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodSubtype
import android.widget.Toast
import app.panels.UpdateUtils
import storage.ClipHistory
import storage.ClipPrefsBridge
import updater.Updater
import vietnamese.TypingMethod
import vietnamese.VietnameseKt as VietnameseEngine
import vn.caldefen.settings.SettingsActivity
import java.io.File
import java.util.Locale

/**
 * Acts as the listener for the keyboard, the suggestion strip and clipboard changes;
 * onCreateInputView attaches the first two to this service, and onCreate registers clipListener
 * with the clipboard manager.
 */
class VkeyService : InputMethodService(), ClipChangeListener, StripListener, InputTarget {
    lateinit var prefs: AppPrefs
    lateinit var dictionary: Dictionary
    val vibrator by lazy(SystemServiceProvider(this, 0))
    val audioManager by lazy(SystemServiceProvider(this, 1))
    lateinit var clipHistory: ClipHistory
    lateinit var clipPrefsBridge: ClipPrefsBridge
    @JvmField
    var keyboardView: KeyboardPanel? = null

    /**
     * Set in onStartInputView and read by isMultiLine, the enter key and updateAutoCapitalize.
     */
    var editorInfo: EditorInfo? = null
    /**
     * "@" in email fields and "/" in URI fields, otherwise null; passed into LayoutConfig as its
     * extra value.
     */
    var punctuationHint: String? = null

    /**
     * True when composing holds the shown letters themselves rather than engine keys, because
     * re-encoding the word and transforming it back did not give the same text; updateComposing
     * then shows composing unchanged.
     */
    var composeBroken = false

    /**
     * The service's own copy of the selection end, moved by recordCursor after each edit and taken
     * from the editor when the user moves the cursor; the start of the composing word is derived
     * as cursorEnd minus lastComposed.length.
     */
    var cursorEnd = 0
        set(value) {
            field = value
        }
    var cursorStart = 0
        set(value) {
            field = value
        }
    /**
     * Uptime in milliseconds of the last plain space, used for the double-space period; it is
     * reset to 0 after a period is inserted.
     */
    var lastSpaceTime = 0L
        set(value) {
            field = value
        }
    /**
     * While true, a following punctuation key removes the character before the cursor and commits
     * the punctuation plus a space; any commit, delete, cursor move, enter or space clears it.
     */
    var autoSpacePending = false
        set(value) {
            field = value
        }

    val mainHandler = Handler(Looper.getMainLooper())


    var inputMode = KeyboardMode.ALPHA
        /**
         * Changed only by setInputMode and by onStartInputView, which picks a mode from the
         * field's input class.
         */
        private set

    /**
     * ON and AUTO fall back to OFF after one character key, and only LOCKED survives typing.
     */
    var shiftState =  AutoMode.OFF

    /**
     * Cleared for password, email and URI fields, so those fields never get the Vietnamese
     * transform or auto capitals.
     */
    var vietnameseAllowed = true
    var suggestionsAllowed = true

    /**
     * The keys typed for the current word; in Vietnamese mode these are engine input, so they can
     * differ from the text shown in the field.
     */
    val composing = StringBuilder()

    /**
     * The text of the composing word as it currently stands in the field; edits measure the word's
     * start and the replaced span by its length.
     */
    var lastComposed = ""
        set(value) {
            field = value
        }
    /**
     * True shows the word as a composing span through setComposingText; false writes it as plain
     * committed text and patches it with deletes and commits.
     */
    var underlineComposing = true

    // Cursor positions caused by our own edits; selection updates landing on them are ignored.
    val recentCursors = ArrayDeque<Int>()
    /**
     * Registered in onCreate and removed again in onDestroy.
     */
    val clipListener = ClipboardListener(this)


    // --- methods ---

    fun adjustHeight(delta: Int) {
        // A delta of 0 resets the height to 100; otherwise the stored height for the current
        // orientation moves by delta, kept within 60 to 160, so 150 plus 20 is stored as 160.
        val panel = keyboardView ?: return
        val key = if (panel.landscape) "height_landscape" else "height_portrait"
        val current = prefs.sharedPreferences.getInt(key, 100)
        val height = if (delta != 0) (current + delta).coerceIn(60, 160) else 100
        prefs.sharedPreferences.edit().putInt(key, height).apply()
        val theme = panel.theme
        panel.showPanel(UpdateUtils.oneHandPanel(this, theme, this, prefs.sharedPreferences.getInt("one_hand", 0), panel.landscape, height))
        panel.requestLayout()
    }

    /**
     * Pushes all display preferences onto the panel and its keyboard, and ends with
     * refreshKeyboard so the key rows match the new settings; it runs from onCreateInputView and
     * again on each onStartInputView.
     */
    fun applySettings() {
        val panel = keyboardView ?: return
        val sp = prefs.sharedPreferences
        val themeId = sp.getString("theme", "light") ?: "light"
        // An unknown or missing theme id falls back to the first entry of the theme list.
        val theme = Themes.themes.firstOrNull { it.id == themeId } ?: Themes.themes[0]
        panel.theme = theme
        panel.keyboard.setTheme(theme)
        panel.strip.setTheme(theme)
        panel.oneHandContainer.setBackgroundColor(Color.TRANSPARENT)
        panel.invalidate()
        panel.setOneHand(prefs.sharedPreferences.getInt("one_hand", 0))
        val keyboard = panel.keyboard
        val scale = prefs.sharedPreferences.getInt("text_scale", 100)
        // The preference is a percentage, so a stored 120 becomes a scale of 1.2.
        keyboard.textScale = scale / 100.0f
        keyboard.borders = prefs.sharedPreferences.getBoolean("key_borders", true)
        keyboard.popupPreview = prefs.sharedPreferences.getBoolean("popup", true)
        keyboard.longPressMs = prefs.sharedPreferences.getInt("longpress_ms", 300).toLong()
        keyboard.swipeSpace = prefs.sharedPreferences.getBoolean("swipe_space", true)
        keyboard.swipeDelete = prefs.sharedPreferences.getBoolean("swipe_delete", true)
        underlineComposing = prefs.sharedPreferences.getBoolean("underline_composing", true)
        refreshKeyboard()
        panel.requestLayout()
    }

    /**
     * Only runs while the clipboard preference is on; it reads the first clip item as text and
     * drops it when null, blank or longer than 5000 characters, and any exception is swallowed by
     * runCatching.
     */
    fun saveClipboard() {
        if (!prefs.sharedPreferences.getBoolean("clipboard", true)) return
        runCatching {
            // runCatching takes an inline lambda, so this return leaves saveClipboard itself.
            val clipboard = getSystemService(ClipboardManager::class.java) ?: return
            val clip = clipboard.primaryClip
            val text: String? = if (clip != null) {
                val item = if (clip.itemCount > 0) clip.getItemAt(0) else null
                if (item != null) item.coerceToText(this)?.toString() else null
            } else null
            if (text == null) return
            if (!text.isBlank()) {
                val hist = clipHistory
                val items = hist.items
                if (!text.isBlank() && text.length <= 5000) {
                    // Removing the text before adding it moves a repeated copy to the top instead
                    // of storing it twice.
                    items.remove(text)
                    items.add(0, text)
                    // The history keeps at most 40 entries and drops the oldest ones at the end.
                    while (items.size > 40) {
                        items.removeAt(items.size - 1)
                    }
                    hist.save()
                }
            }
        }
    }

    fun commitText(text: String) {
        // An automatic space with text after it is no longer the one before the cursor.
        autoSpacePending = false
        val ic = currentInputConnection ?: return
        // A commit replaces the selection, so the expected cursor counts from cursorStart; with
        // cursorStart 4, cursorEnd 9 and text "ab" it is 6, and with no selection at 10 it is 12.
        if (cursorStart != cursorEnd) {
            ic.commitText(text, 1)
            val start = cursorStart
            recordCursor(text.length + start)
            return
        }
        ic.commitText(text, 1)
        val end = cursorEnd
        recordCursor(text.length + end)
    }

    /**
     * The composing word is committed without shortcut expansion first, so the context action
     * works on text that is already final.
     */
    fun performContextAction(actionId: Int) {
        finishComposing(false)
        val ic = currentInputConnection
        if (ic != null) {
            ic.performContextMenuAction(actionId)
        }
    }

    /**
     * Does nothing when no word is composing. With replace set and both shortcut preferences on,
     * an expansion replaces the word in the field first, then the word is learned, the span ends
     * and the state is cleared.
     */
    fun finishComposing(replace: Boolean) {
        if (composing.length == 0) return
        val ic = currentInputConnection
        var last = lastComposed
        if (replace) {
            val shortcutsOn = prefs.sharedPreferences.getBoolean("shortcuts", true)
            if (shortcutsOn && prefs.sharedPreferences.getBoolean("shortcut_replace", true)) {
                val expanded = ShortcutStore.expandShortcut(prefs, lastComposed)
                if (expanded != null) {
                    replaceComposing(expanded)
                    last = expanded
                }
            }
        }
        // replaceComposing sets lastComposed to the expansion, so this holds after an expansion
        // too and the word in the field is learned; it fails only when replaceComposing returned
        // early for lack of an input connection.
        if (last == lastComposed) {
            dictionary.learn(last)
        }
        // In plain mode the word is already committed text, so only the composing span needs
        // finishing.
        if (underlineComposing && ic != null) {
            ic.finishComposingText()
        }
        resetComposing()
        updateSuggestions()
    }

    /**
     * True only when the user preference is on and the current field allows Vietnamese.
     */
    val isVietnameseMode: Boolean
        get() = prefs.sharedPreferences.getBoolean("vietnamese", true) && vietnameseAllowed

    /**
     * False when no editor info is known yet.
     */
    val isMultiLine: Boolean
        get() {
            val ei = editorInfo
            return ((ei?.inputType ?: 0) and InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0
        }

    /**
     * Collapses the selection to the position and remembers it among the last 16 positions of our
     * own edits, dropping the oldest; onUpdateSelection treats a report of any of them as an echo.
     */
    fun recordCursor(position: Int) {
        cursorEnd = position
        cursorStart = position
        val hist = recentCursors
        hist.addLast(position)
        while (hist.size > 16) {
            hist.removeFirst()
        }
    }

    /**
     * With a word composing it deletes one shown character and re-renders the word; otherwise it
     * deletes the selection or sends a delete key, and it moves the cursor copy to match either
     * way.
     */
    fun deleteBackward() {
        val ic = currentInputConnection ?: return
        autoSpacePending = false
        if (composing.length > 0) {
            if (!composeBroken && isVietnameseMode) {
                val shown = lastComposed
                // The shortened word is taken from the shown text, so one press removes one
                // visible character even when several keys produced it, and its keys are rebuilt
                // from that text.
                val shortened = shown.dropLast(1)
                val keys = VietnameseEngine.encodeMarks(shortened, prefs.typingMethod())
                composing.setLength(0)
                // If the rebuilt keys do not transform back to the shortened text, the letters are
                // kept as they are and the word is marked broken, so later keys do not
                // re-transform it.
                if (VietnameseEngine.transform(keys, prefs.inputOptions()) == shortened) {
                    composing.append(keys)
                } else {
                    composing.append(shortened)
                    composeBroken = true
                }
            } else {
                // Without the engine, the last key is removed directly.
                composing.setLength(composing.length - 1)
            }
            if (composing.length == 0) {
                // Worked out before resetComposing clears lastComposed: a 3-letter word ending at
                // 10 puts the cursor back at 7.
                val newEnd = cursorEnd - lastComposed.length
                if (underlineComposing) {
                    ic.setComposingText("", 1)
                    ic.finishComposingText()
                } else {
                    // In plain mode the word is ordinary text, so it is deleted by its shown
                    // length.
                    ic.deleteSurroundingText(lastComposed.length, 0)
                }
                recordCursor(newEnd)
                resetComposing()
                updateSuggestions()
            } else {
                updateComposing()
            }
            updateAutoCapitalize()
            return
        }
        if (cursorStart != cursorEnd) {
            ic.commitText("", 1)
            // Committing empty text removes the selection and leaves the cursor at its lower end.
            recordCursor(Math.min(cursorStart, cursorEnd))
        } else {
            // The editor itself handles the delete key, and the cursor copy is only estimated as
            // one less, never below 0.
            ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            val pos = cursorEnd - 1
            recordCursor(if (pos >= 0) pos else 0)
        }
        updateAutoCapitalize()
        updateSuggestions()
    }

    /**
     * Dispatches on the ordinal of the key type, so the branch numbers depend on the order of the
     * KeyType entries.
     */
    override fun onKeyPressed(key: KeyDef, text: String?) {
        when (key.type.ordinal) {
            0 -> {
                // A text argument takes the place of the key's own output, and empty output does
                // nothing.
                var raw = text ?: key.output
                if (raw.length == 0) return
                // Shift only uppercases a single letter, and multi-char key output is left as is.
                // Without shift a letter of the letter layout is typed in lower case, also where
                // capital_labels shows it in capitals.
                if (raw.length == 1 && Character.isLetter(raw[0]) && shiftState !== AutoMode.OFF) {
                    raw = raw.uppercase(Locale.ROOT)
                } else if (raw.length == 1 && inputMode === KeyboardMode.ALPHA) {
                    raw = raw.lowercase(Locale.ROOT)
                }
                // Only the first character decides what happens to multi-character output, such as
                // whether finishComposing expands a shortcut.
                val ch = raw[0]
                val buf = composing
                // Letters, and the tone/mark keys of the current typing method, go into the composing word.
                val composable: Boolean = if (raw.length == 1) {
                    // A non-letter joins the word only as a mark key: a VNI digit or a TELEX
                    // bracket while a word is composing, or a TELEX bracket in the letter layout
                    // even with no word yet; with VNI, "1" after "a" is composed, while "1" alone
                    // is committed.
                    if (!Character.isLetter(ch)) {
                        var markKey = false
                        if (buf.length > 0 && isVietnameseMode) {
                            val method = prefs.typingMethod()
                            markKey = Character.isLetter(ch) || method == TypingMethod.VNI && ch in "0123456789" || method == TypingMethod.TELEX && ch in "[]{}"
                        }
                        markKey || isVietnameseMode && prefs.typingMethod() == TypingMethod.TELEX && ch in "[]{}" && inputMode === KeyboardMode.ALPHA
                    } else {
                        true
                    }
                } else {
                    false
                }
                val mode = inputMode
                // Composable keys join the word only in the letter and symbol layouts; in the
                // number layouts they are committed directly.
                if (composable && (mode === KeyboardMode.ALPHA || mode === KeyboardMode.SYM || mode === KeyboardMode.SYM2)) {
                    // Starting a new word uses up the pending automatic space.
                    if (autoSpacePending && buf.length == 0) {
                        autoSpacePending = false
                    }
                    if (buf.length == 0 && isVietnameseMode) {
                        // Resume composing the word that ends right before the cursor.
                        val ic = currentInputConnection
                        // Resuming happens only when there is no selection and the word touches
                        // the cursor on its left with no letter right after it.
                        if (ic != null) {
                            val sel = ic.getSelectedText(0)
                            if (sel == null || sel.length == 0) {
                                // The cursor copy is refreshed first, so the deletion below and
                                // recordCursor use the editor's real offsets.
                                syncCursorFromEditor()
                                // At most 24 characters before the cursor are read, and the loop
                                // walks back over letters to find where the word starts.
                                val before = ic.getTextBeforeCursor(24, 0)
                                if (before != null) {
                                    val beforeText = before.toString()
                                    val afterCursor = ic.getTextAfterCursor(1, 0)
                                    val after = afterCursor?.toString() ?: ""
                                    val nextCharNotLetter = after.length <= 0 || !Character.isLetter(after[0])
                                    if (nextCharNotLetter) {
                                        var wordStart = beforeText.length
                                        while (wordStart > 0 && Character.isLetter(beforeText[wordStart - 1])) {
                                            wordStart--
                                        }
                                        val word = beforeText.substring(wordStart)
                                        // The word must have 1 to 10 letters, and if the walk
                                        // reached the start of the window the window must be
                                        // shorter than 24, since otherwise the word may begin
                                        // before it; "xin cha" gives "cha".
                                        if (word.length != 0 && word.length <= 10 && (wordStart != 0 || beforeText.length < 24)) {
                                            // Re-encoding the word and transforming it back must
                                            // give the same word before it is composed as keys;
                                            // otherwise the letters are composed literally and the
                                            // word is marked broken.
                                            val encoded = VietnameseEngine.encodeMarks(word, prefs.typingMethod())
                                            val roundTrip = VietnameseEngine.transform(encoded, prefs.inputOptions())
                                            val identity = roundTrip == word
                                            buf.setLength(0)
                                            buf.append(if (!identity) word else encoded)
                                            composeBroken = !identity
                                            lastComposed = word
                                            // With the composing span, the plain word is swapped
                                            // for the same text as a span in one batch edit, and
                                            // the unchanged cursor is recorded so its echo is
                                            // ignored; in plain mode the field stays as it is and
                                            // lastComposed already matches it.
                                            if (underlineComposing) {
                                                ic.beginBatchEdit()
                                                ic.deleteSurroundingText(word.length, 0)
                                                ic.setComposingText(word, 1)
                                                ic.endBatchEdit()
                                                recordCursor(cursorEnd)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The new key is appended and the whole word is transformed and re-rendered.
                    buf.append(ch)
                    updateComposing()
                } else {
                    // Only a non-letter, non-digit ending allows shortcut expansion, so a space or
                    // punctuation expands a shortcut and a digit does not.
                    finishComposing(!Character.isLetterOrDigit(ch))
                    // With an automatic space before the cursor, "," turns "word |" into "word,
                    // |": the space is deleted and the punctuation is committed with a new space
                    // after it.
                    if (autoSpacePending && raw.length == 1 && ch in ".,!?:;)") {
                        val ic = currentInputConnection
                        ic?.deleteSurroundingText(1, 0)
                        recordCursor(cursorEnd - 1)
                        commitText(raw + " ")
                    } else {
                        commitText(raw)
                    }
                    autoSpacePending = false
                    updateSuggestions()
                }
                // One-shot and automatic shift end after any character key, and locked shift
                // stays.
                val prevState = shiftState
                if (prevState === AutoMode.ON || prevState === AutoMode.AUTO) {
                    shiftState = AutoMode.OFF
                    refreshKeyboard()
                }
                // Automatic shift cannot turn on while a word is composing, so the check is only
                // needed after committed input.
                if (!composable) {
                    updateAutoCapitalize()
                }
            }
            1 -> {
            }
            2 -> deleteBackward()
            // The word is finished with shortcut expansion before the space is committed.
            3 -> {
                val ic = currentInputConnection ?: return
                finishComposing(true)
                val now = SystemClock.uptimeMillis()
                // Read after finishComposing, so the two characters include the word that was just
                // committed.
                val before = ic.getTextBeforeCursor(2, 0)
                val lastTwo = before?.toString() ?: ""
                val wantPeriod = prefs.sharedPreferences.getBoolean("double_space_period", true)
                val quickDoubleSpace = now - lastSpaceTime < 1500
                // A second space within 1500 ms after a letter or digit and one space turns "hi |"
                // into "hi. |"; lastSpaceTime then goes to 0, so a third space stays a plain
                // space.
                val addPeriod = wantPeriod && quickDoubleSpace && lastTwo.length == 2 && lastTwo[1] == ' ' && Character.isLetterOrDigit(lastTwo[0])
                if (addPeriod) {
                    ic.deleteSurroundingText(1, 0)
                    recordCursor(cursorEnd - 1)
                    commitText(". ")
                    lastSpaceTime = 0L
                } else {
                    commitText(" ")
                    lastSpaceTime = now
                }
                autoSpacePending = false
                updateAutoCapitalize()
                updateSuggestions()
            }
            // The editor action runs when the field asks for one, the enter key event goes to
            // single-line fields in the non-letter layouts, and every other case commits a
            // newline.
            4 -> {
                val ic = currentInputConnection ?: return
                finishComposing(true)
                val ei = editorInfo
                // Actions none and unspecified fall through to a key or a newline.
                val actionId = (ei?.imeOptions ?: 0) and EditorInfo.IME_MASK_ACTION
                if (ei != null && (ei.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0 && !isMultiLine && actionId != EditorInfo.IME_ACTION_NONE && actionId != EditorInfo.IME_ACTION_UNSPECIFIED) {
                    ic.performEditorAction(actionId)
                } else if (inputMode !== KeyboardMode.ALPHA && !isMultiLine) {
                    ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
                    ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
                } else {
                    commitText("\n")
                }
                autoSpacePending = false
                updateAutoCapitalize()
                updateSuggestions()
            }
            5 -> {
                // With numpad_3x3 on, this key leads from the letter layout to the number pad;
                // from any other layout it leads to the symbol layout.
                val targetMode = if (prefs.sharedPreferences.getBoolean("numpad_3x3", false) && inputMode === KeyboardMode.ALPHA) KeyboardMode.NUMPAD else KeyboardMode.SYM
                setInputMode(targetMode)
            }
            6 -> setInputMode(KeyboardMode.ALPHA)
            7 -> setInputMode(KeyboardMode.SYM2)
            8 -> setInputMode(KeyboardMode.NUMPAD)
            9 -> toggleLanguage()
            10 -> requestHideSelf(0)
            11 -> switchToVoiceInput()
            12 -> {
                finishComposing(false)
                // Composing is committed first so the cursor move does not carry the word along.
                sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_LEFT)
            }
            13 -> {
                finishComposing(false)
                sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_RIGHT)
            }
            14 -> {
                finishComposing(false)
                sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_UP)
            }
            15 -> {
                finishComposing(false)
                sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_DOWN)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Locked or shiftOn gives LOCKED; otherwise OFF becomes ON and any other state becomes OFF, so
     * a tap during AUTO turns shift off.
     */
    override fun toggleShift(shiftOn: Boolean, locked: Boolean) {
        shiftState = if (locked) {
            AutoMode.LOCKED
        } else if (shiftOn) {
            AutoMode.LOCKED
        } else if (shiftState === AutoMode.OFF) {
            AutoMode.ON
        } else {
            AutoMode.OFF
        }
        // Shift only applies to letters, so the letter layout is shown first.
        if (inputMode !== KeyboardMode.ALPHA) setInputMode(KeyboardMode.ALPHA)
        refreshKeyboard()
    }

    fun openSettings() {
        // The keyboard is hidden before the settings screen starts.
        requestHideSelf(0)
        // A new task is needed when starting an activity from a service context.
        startActivity(Intent(this, SettingsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Rebuilds the key rows for the current layout from the preferences and shift state, then
     * updates the space label and the strip, and asks for a new measure only when the row heights
     * change.
     */
    fun refreshKeyboard() {
        val panel = keyboardView ?: return
        // While shift is on in any form the labels are always capitals; otherwise the
        // capital_labels preference decides.
        val capitalLabels = if (shiftState === AutoMode.OFF) prefs.sharedPreferences.getBoolean("capital_labels", false) else true
        val numberRow = prefs.sharedPreferences.getBoolean("number_row", false)
        val hintNumbers = prefs.sharedPreferences.getBoolean("hint_numbers", true)
        val accentHints = prefs.sharedPreferences.getBoolean("accent_hints", false)
        val symbolHints = prefs.sharedPreferences.getBoolean("symbol_hints", false)
        val langKey = prefs.sharedPreferences.getBoolean("lang_key", false)
        val hideKey = prefs.sharedPreferences.getBoolean("hide_key", false)
        val micKey = prefs.sharedPreferences.getBoolean("mic_key", false)
        val navRow = prefs.sharedPreferences.getBoolean("nav_row", false)
        val vietnamese = isVietnameseMode
        val extra = punctuationHint
        val numpad3x3 = prefs.sharedPreferences.getBoolean("numpad_3x3", false)
        val config = LayoutConfig(capitalLabels, numberRow, hintNumbers, accentHints, symbolHints, langKey, hideKey, micKey, navRow, vietnamese, extra, numpad3x3)
        val oldLayout = panel.keyboard.layout
        val keyboard = panel.keyboard
        // Dispatches on the ordinal of inputMode, so the branch numbers depend on the order of the
        // KeyboardMode entries.
        val newLayout: KeyRows = when (inputMode.ordinal) {
            0 -> {
                val rows = ArrayList<LayoutSettings>()
                if (navRow) rows.add(KeyboardLayouts.arrowRow())
                if (numberRow) {
                    // Digits run 1 to 9 and then 0, since i of 9 gives (9 + 1) % 10 = 0; each
                    // digit can carry the tone mark hint at the same index, where an empty entry
                    // means no hint.
                    val nums = (0 until 10).map { i ->
                        val digit = ((i + 1) % 10).toString()
                        val hint = if (config.accentHints) KeyboardLayouts.toneMarks[i].ifEmpty { null } else null
                        KeyboardLayouts.createKey(digit, hint, KeyboardLayouts.parseChars(KeyboardLayouts.superscriptMap[digit]))
                    }
                    rows.add(LayoutSettings(nums, 0.85f, 4))
                }
                // Digit hints on the top letter row appear only when the separate number row is
                // hidden, numbered "1" to "9" and then "0".
                val showHints = config.hintNumbers && !numberRow
                val r1 = ArrayList<KeyDef>(10)
                var digitIndex = 0
                for (i in 0 until 10) {
                    val ch = "qwertyuiop"[i]
                    digitIndex++
                    val hint = if (showHints) (digitIndex % 10).toString() else null
                    r1.add(KeyboardLayouts.createLetterKey(ch, config, hint))
                }
                rows.add(LayoutSettings(r1, 0.0f, 6))
                val r2 = ArrayList<KeyDef>(9)
                for (i in 0 until 9) r2.add(KeyboardLayouts.createLetterKey("asdfghjkl"[i], config, null as String?))
                rows.add(LayoutSettings(r2, 0.0f, 2))
                val left = listOf(KeyDef(type = KeyType.SHIFT, width = 0.15f))
                val mid = ArrayList<KeyDef>(7)
                for (i in 0 until 7) mid.add(KeyboardLayouts.createLetterKey("zxcvbnm"[i], config, null as String?))
                val r3 = left + mid + KeyDef(type = KeyType.DELETE, width = -1.0f)
                rows.add(LayoutSettings(r3, 0.0f, 6))
                rows.add(KeyboardLayouts.createBottomRow(config, true))
                KeyRows(KeyboardMode.ALPHA, rows)
            }
            1 -> {
                val rows = ArrayList<LayoutSettings>()
                if (navRow) rows.add(KeyboardLayouts.arrowRow())
                val digits = "1234567890".map { KeyboardLayouts.fallbackKey(it.toString()) }
                rows.add(LayoutSettings(digits, 0.0f, 6))
                val r2 = listOf("@", "#", "\u20ab", "%", "&", "-", "+", "(", ")", "/").map { KeyboardLayouts.fallbackKey(it) }
                rows.add(LayoutSettings(r2, 0.0f, 6))
                val left = listOf(KeyDef(type = KeyType.TO_SYM2, label = "=\\<", width = 0.15f))
                val mid = listOf("*", "\"", "'", ":", ";", "!", "?").map { KeyboardLayouts.fallbackKey(it) }
                val r3 = left + mid + KeyDef(type = KeyType.DELETE, width = -1.0f)
                rows.add(LayoutSettings(r3, 0.0f, 6))
                rows.add(KeyboardLayouts.createBottomRow(config, false))
                KeyRows(KeyboardMode.SYM, rows)
            }
            2 -> {
                val rows = ArrayList<LayoutSettings>()
                if (navRow) rows.add(KeyboardLayouts.arrowRow())
                val r1 = listOf("~", "`", "|", "\u2022", "\u221a", "\u03c0", "\u00f7", "\u00d7", "\u00b6", "\u2206").map { KeyboardLayouts.fallbackKey(it) }
                rows.add(LayoutSettings(r1, 0.0f, 6))
                val r2 = listOf("\$", "\u20ac", "\u00a3", "\u00a5", "^", "\u00b0", "=", "{", "}", "\u2026").map { KeyboardLayouts.fallbackKey(it) }
                rows.add(LayoutSettings(r2, 0.0f, 6))
                val left = listOf(KeyDef(type = KeyType.TO_SYM, label = "?123", width = 0.15f))
                val mid = listOf("\\", "\u00a9", "\u00ae", "\u2122", "\u2105", "[", "]").map { KeyboardLayouts.fallbackKey(it) }
                val r3 = left + mid + KeyDef(type = KeyType.DELETE, width = -1.0f)
                rows.add(LayoutSettings(r3, 0.0f, 6))
                rows.add(KeyboardLayouts.createBottomRow(config, false))
                KeyRows(KeyboardMode.SYM2, rows)
            }
            3 -> KeyboardLayouts.buildNumberLayout(false)
            4 -> KeyboardLayouts.buildNumberLayout(true)
            else -> throw NoWhenBranchMatchedException()
        }
        // The layout is replaced first so the shift state applies to the new keys.
        keyboard.setLayout(newLayout)
        panel.keyboard.setShift(shiftState)
        // The space key names the language only in the letter layout.
        panel.keyboard.spaceLabel = if (inputMode === KeyboardMode.ALPHA) if (isVietnameseMode) "Tiếng Việt" else "English" else ""
        val strip = panel.strip
        // The strip gets the stored preference, not isVietnameseMode, so it keeps the user's
        // choice even in fields where Vietnamese is blocked.
        strip.setVietnamese(prefs.sharedPreferences.getBoolean("vietnamese", true))
        if (oldLayout != null) {
            // Only re-measure when the total row height changed.
            var oldWeight = 0.0
            // Sums scaleFactor over all rows; turning on the arrow row adds a row, changes the sum
            // and so triggers a new measure, while the very first layout always triggers one.
            for (row in oldLayout.items) oldWeight += row.scaleFactor
            var newWeight = 0.0
            for (row in panel.keyboard.layout!!.items) newWeight += row.scaleFactor
            if (oldWeight == newWeight) return
        }
        panel.requestLayout()
    }

    /**
     * Renders composing into the field: the keys are transformed unless the word is broken or
     * Vietnamese is off, and the result replaces the previous lastComposed at the same start.
     */
    fun updateComposing() {
        val ic = currentInputConnection ?: return
        val transformed: String = if (!composeBroken && isVietnameseMode) VietnameseEngine.transform(composing, prefs.inputOptions()) else composing.toString()
        // The word's start, from the cursor minus the old shown length; with the word ending at 10
        // and 3 letters shown it is 7.
        val newEnd = cursorEnd - lastComposed.length
        if (underlineComposing) {
            ic.setComposingText(transformed, 1)
        } else {
            var common = 0
            // Plain mode rewrites only the changed tail: going from "abc" to "abde" keeps 2
            // letters, deletes 1 and commits "de".
            while (common < transformed.length && common < lastComposed.length && transformed[common] == lastComposed[common]) common++
            ic.beginBatchEdit()
            if (lastComposed.length > common) {
                ic.deleteSurroundingText(lastComposed.length - common, 0)
            }
            if (transformed.length > common) {
                ic.commitText(transformed.substring(common), 1)
            }
            ic.endBatchEdit()
        }
        lastComposed = transformed
        // The cursor is expected at the word start plus the new length, and that position is
        // recorded so its echo is ignored.
        recordCursor(transformed.length + newEnd)
        updateSuggestions()
    }

    /**
     * Any open extra panel is closed and the keys are rebuilt for the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        keyboardView?.let {
            it.showPanel(null)
            it.requestLayout()
        }
        refreshKeyboard()
    }

    /**
     * Loads preferences, the built-in word list and the learned frequencies, then the clipboard
     * history, and registers for clipboard changes; every file or service failure is swallowed and
     * leaves empty data.
     */
    override fun onCreate() {
        super.onCreate()
        prefs = AppPrefs(this)
        val dict = Dictionary(this)
        // The asset holds one word per line; lines are trimmed, blank ones are dropped, and a
        // missing asset gives an empty list.
        dict.words = runCatching {
            assets.open("words_vi.txt").bufferedReader().readLines()
                .map { it.trim() }
                .filter { it.length > 0 }
        }.getOrDefault(emptyList())
        // Learned frequencies are cleared before words.tsv is read, so they come only from that
        // file.
        dict.frequencies.clear()
        runCatching {
            File(dict.context.filesDir, "words.tsv").forEachLine(action = FunctionAdapter(0, dict)::invoke)
        }
        dictionary = dict

        val clips = ClipHistory()
        val file = File(filesDir, "clips.txt")
        clips.file = file
        val items = ArrayList<String>()
        clips.items = items
        // The same separator splits the stored file here, and empty pieces are dropped.
        clips.separator = "\u001e"
        runCatching {
            if (file.isFile) {
                val parts = file.readText().split("\u001e")
                items.addAll(parts.filter { it.length > 0 })
            }
        }
        clipHistory = clips
        clipPrefsBridge = ClipPrefsBridge(prefs)
        runCatching {
            getSystemService(ClipboardManager::class.java)?.addPrimaryClipChangedListener(clipListener)
        }
    }

    /**
     * Wires the panel's keyboard and strip to this service, keeps the panel in keyboardView and
     * applies settings before returning it, so the first layout is built before it is shown.
     */
    override fun onCreateInputView(): View {
        val panel = KeyboardPanel(this, prefs)
        panel.keyboard.listener = this
        panel.strip.listener = this
        panel.onOneHandSwitch = FunctionAdapter(1, this)::invoke
        keyboardView = panel
        applySettings()
        return panel
    }

    /**
     * Clears the active flag, removes the clipboard listener and writes out learned words before
     * the service goes away.
     */
    override fun onDestroy() {
        active = false
        runCatching {
            getSystemService(ClipboardManager::class.java)?.removePrimaryClipChangedListener(clipListener)
        }
        dictionary.flush()
        super.onDestroy()
    }

    /**
     * With no_fullscreen on, which is the default, the keyboard never asks for fullscreen mode.
     */
    override fun onEvaluateFullscreenMode(): Boolean {
        if (prefs.sharedPreferences.getBoolean("no_fullscreen", true)) return false
        return super.onEvaluateFullscreenMode()
    }

    /**
     * Only the internal word state is dropped here; the field is not touched.
     */
    override fun onFinishInput() {
        resetComposing()
        super.onFinishInput()
    }

    /**
     * Commits any word without shortcut expansion, then cancels pending key callbacks, pressed
     * pointers and popups so nothing fires on a hidden keyboard, and writes out learned words.
     */
    override fun onFinishInputView(finishingInput: Boolean) {
        active = false
        Updater.scheduleUpdateCheck(this, 600000L)
        finishComposing(false)
        keyboardView?.keyboard?.let {
            it.handler.removeCallbacksAndMessages(null)
            it.pointers.clear()
            it.pressedKeys.clear()
            val container = it.popupView
            if (container.popupLabel != null) {
                container.popupLabel = null
                container.invalidate()
            }
            container.clearMoreItems()
            it.invalidate()
        }
        dictionary.flush()
        super.onFinishInputView(finishingInput)
    }

    /**
     * The cursor copy starts at the field's initial selection, with unknown negative values taken
     * as 0, and positions of earlier edits no longer count as echoes.
     */
    override fun onStartInput(info: EditorInfo?, restarting: Boolean) {
        super.onStartInput(info, restarting)
        resetComposing()
        autoSpacePending = false
        cursorEnd = info?.initialSelEnd ?: 0
        if (cursorEnd < 0) cursorEnd = 0
        cursorStart = info?.initialSelStart ?: 0
        if (cursorStart < 0) cursorStart = 0
        recentCursors.clear()
    }

    /**
     * Ends any composing span left in the field, re-reads the cursor, works out from the input
     * type what the field allows, picks a layout, then applies settings and sets the enter key
     * icon.
     */
    override fun onStartInputView(ei: EditorInfo, restarting: Boolean) {
        super.onStartInputView(ei, restarting)
        active = true
        editorInfo = ei
        val ic = currentInputConnection
        ic?.finishComposingText()
        resetComposing()
        syncCursorFromEditor()
        val inputType = ei.inputType
        val inputClass = inputType and InputType.TYPE_MASK_CLASS
        val variation = inputType and InputType.TYPE_MASK_VARIATION
        // Text and number passwords count as passwords.
        val isPassword = (inputClass == InputType.TYPE_CLASS_TEXT && setOf(InputType.TYPE_TEXT_VARIATION_PASSWORD, InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD).contains(variation)) || (inputClass == InputType.TYPE_CLASS_NUMBER && variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD)
        // Email and URI fields keep Vietnamese off and put "@" or "/" on the keyboard as the extra
        // hint.
        val isEmail = inputClass == InputType.TYPE_CLASS_TEXT && setOf(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS).contains(variation)
        val isUri = inputClass == InputType.TYPE_CLASS_TEXT && variation == InputType.TYPE_TEXT_VARIATION_URI
        vietnameseAllowed = !isPassword && !isEmail && !isUri
        // Suggestions appear only in plain text fields that are not passwords.
        suggestionsAllowed = !isPassword && inputClass == InputType.TYPE_CLASS_TEXT
        punctuationHint = when {
            isEmail -> "@"
            isUri -> "/"
            else -> null
        }
        // Number and date/time fields open the number pad and phone fields open the phone pad;
        // every other class opens the letter layout.
        inputMode = when (inputClass) {
            InputType.TYPE_CLASS_NUMBER -> KeyboardMode.NUMPAD
            InputType.TYPE_CLASS_PHONE -> KeyboardMode.PHONE
            InputType.TYPE_CLASS_DATETIME -> KeyboardMode.NUMPAD
            else -> KeyboardMode.ALPHA
        }
        // A restart in the same field keeps the shift state.
        if (!restarting) shiftState = AutoMode.OFF
        keyboardView?.showPanel(null)
        keyboardView?.strip?.setToolbarOpen(false)
        applySettings()
        keyboardView?.let { panel ->
            panel.keyboard?.let { keyboard ->
                val info = editorInfo
                val imeOptions = info?.imeOptions ?: 0
                val actionId = imeOptions and EditorInfo.IME_MASK_ACTION
                // Uses the same test as the enter key: with no editor info, with no-enter-action
                // set, or in a multi-line field, the default icon stays.
                val noAction = !(info != null && (info.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0 && !isMultiLine)
                keyboard.enterLabel = null
                var iconPath = "M19,7v4H5.83l3.58,-3.59L8,6l-6,6 6,6 1.41,-1.41L5.83,13H21V7z"
                if (!noAction) {
                    val path = when (actionId) {
                        EditorInfo.IME_ACTION_DONE -> "M9,16.17L4.83,12l-1.42,1.41L9,19 21,7l-1.41,-1.41z"
                        EditorInfo.IME_ACTION_GO -> "M12,4l-1.41,1.41L16.17,11H4v2h12.17l-5.58,5.59L12,20l8,-8z"
                        EditorInfo.IME_ACTION_SEARCH -> "M15.5,14h-0.79l-0.28,-0.27C15.41,12.59 16,11.11 16,9.5 16,5.91 13.09,3 9.5,3S3,5.91 3,9.5 5.91,16 9.5,16c1.61,0 3.09,-0.59 4.23,-1.57l0.27,0.28v0.79l5,4.99L20.49,19l-4.99,-5zM9.5,14C7.01,14 5,11.99 5,9.5S7.01,5 9.5,5 14,7.01 14,9.5 11.99,14 9.5,14z"
                        EditorInfo.IME_ACTION_SEND -> "M2.01,21L23,12 2.01,3 2,10l15,2 -15,2z"
                        EditorInfo.IME_ACTION_NEXT -> "M12,4l-1.41,1.41L16.17,11H4v2h12.17l-5.58,5.59L12,20l8,-8z"
                        else -> iconPath
                    }
                    iconPath = path
                }
                keyboard.enterIcon = iconPath
                keyboard.invalidate()
            }
        }
        updateAutoCapitalize()
        updateSuggestions()
    }

    override fun onUpdateSelection(oldSelStart: Int, oldSelEnd: Int, newSelStart: Int, newSelEnd: Int, candidatesStart: Int, candidatesEnd: Int) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd)
        val hist = recentCursors
        // A collapsed cursor on a position we recorded is the echo of our own edit, so composing
        // is kept, and the cursor stays where our latest edit put it: an echo can come late.
        if (newSelStart == newSelEnd && hist.contains(newSelEnd)) {
            // An echo only collapses the selection onto the cursor copy: with 12 recorded, a
            // report of 12 keeps the word composing.
            cursorStart = cursorEnd
            return
        }
        // Any other report is a cursor move by the user or the app, so the editor's positions are
        // adopted and the echo history is discarded.
        cursorEnd = newSelEnd
        cursorStart = newSelStart
        recentCursors.clear()
        // The word being composed no longer sits at the cursor, so it is committed as it is and
        // the state is cleared.
        if (composing.length > 0) {
            if (underlineComposing) currentInputConnection?.finishComposingText()
            resetComposing()
            updateSuggestions()
        }
        autoSpacePending = false
        updateAutoCapitalize()
    }

    fun replaceComposing(newText: String) {
        val ic = currentInputConnection ?: return
        // The cursor ends at the word start plus the new length: "abc" ending at 10 replaced by
        // "hello" puts it at 12.
        val newEnd = cursorEnd - lastComposed.length
        if (underlineComposing) {
            ic.setComposingText(newText, 1)
            ic.finishComposingText()
        } else {
            ic.beginBatchEdit()
            ic.deleteSurroundingText(lastComposed.length, 0)
            ic.commitText(newText, 1)
            ic.endBatchEdit()
        }
        val offset = newText.length
        val shifted = newEnd + offset
        recordCursor(shifted)
        // Only the shown word is updated here and composing is left unchanged, so callers such as
        // finishComposing reset the state afterwards.
        lastComposed = newText
    }

    /**
     * Clears only the internal word state and never edits the field.
     */
    fun resetComposing() {
        composing.setLength(0)
        lastComposed = ""
        composeBroken = false
    }

    /**
     * Commits any word without expansion and then sends one key press with the given code to the
     * field.
     */
    override fun sendKeyCode(keyCode: Int, shift: Boolean) {
        val ic = currentInputConnection ?: return
        finishComposing(false)
        val now = SystemClock.uptimeMillis()
        // Both the general and the left shift meta flags are set on the key events when shift is
        // requested.
        val meta = if (shift) KeyEvent.META_SHIFT_ON or KeyEvent.META_SHIFT_LEFT_ON else 0
        // A text field extends its selection only while a shift key is down, so shift is pressed
        // around the key.
        if (shift) ic.sendKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT, 0, meta))
        ic.sendKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0, meta))
        ic.sendKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0, meta))
        if (shift) ic.sendKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SHIFT_LEFT, 0, 0))
    }

    fun setInputMode(mode: KeyboardMode) {
        finishComposing(false)
        inputMode = mode
        // Shift is only kept in the letter layout, and automatic shift is only checked there.
        if (mode !== KeyboardMode.ALPHA) shiftState = AutoMode.OFF
        refreshKeyboard()
        if (mode === KeyboardMode.ALPHA) updateAutoCapitalize()
    }

    /**
     * The mode is always saved, even with no view; the one-hand panel is shown again only when a
     * panel is already open, using the stored height for the current orientation.
     */
    override fun setOneHandMode(mode: Int) {
        prefs.sharedPreferences.edit().putInt("one_hand", mode).apply()
        val panel = keyboardView ?: return
        panel.setOneHand(mode)
        if (!panel.getPanelShown()) return
        val theme = panel.theme
        val landscape = panel.landscape
        val height = if (panel.landscape) prefs.sharedPreferences.getInt("height_landscape", 100) else prefs.sharedPreferences.getInt("height_portrait", 100)
        panel.showPanel(UpdateUtils.oneHandPanel(this, theme, this, mode, landscape, height))
    }

    /**
     * Switches to the first enabled input method that has an enabled subtype with mode "voice",
     * and shows a long toast when none is found.
     */
    override fun switchToVoiceInput() {
        val imm = getSystemService(InputMethodManager::class.java) ?: return
        for (method in imm.enabledInputMethodList) {
            val subs = imm.getEnabledInputMethodSubtypeList(method, true)
            var voiceSub: InputMethodSubtype? = null
            for (sub in subs) {
                if (sub.mode == "voice") {
                    voiceSub = sub
                    break
                }
            }
            if (voiceSub != null) {
                // From Android P the service switches itself; older versions switch through the
                // input method manager with the keyboard window's token.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    switchInputMethod(method.id, voiceSub)
                } else {
                    val dialogWindow = window.window
                    val token = dialogWindow?.attributes?.token
                    if (token != null) imm.setInputMethodAndSubtype(token, method.id, voiceSub)
                }
                return
            }
        }
        Toast.makeText(this, "Chưa có bộ nhập giọng nói (ví dụ Google Voice Typing) được bật", Toast.LENGTH_LONG).show()
    }

    fun syncCursorFromEditor() {
        val ic = currentInputConnection ?: return
        val et = ic.getExtractedText(ExtractedTextRequest(), 0)
        // Extracted offsets are relative to startOffset, so a startOffset of 100 and a
        // selectionEnd of 5 give 105; a negative end leaves the copy unchanged.
        if (et != null && et.selectionEnd >= 0) {
            cursorEnd = et.startOffset + et.selectionEnd
            cursorStart = et.startOffset + et.selectionStart
            recentCursors.clear()
        }
    }

    /**
     * Commits the word without expansion, flips the stored language, rebuilds keys and
     * suggestions, and shows the new language in a short toast.
     */
    fun toggleLanguage() {
        finishComposing(false)
        val current = prefs.sharedPreferences.getBoolean("vietnamese", true)
        val flipped = !current
        prefs.sharedPreferences.edit().putBoolean("vietnamese", flipped).apply()
        refreshKeyboard()
        updateSuggestions()
        // The preference is read back, so the toast shows the value that was stored.
        val msg = if (prefs.sharedPreferences.getBoolean("vietnamese", true)) "Tiếng Việt" else "English"
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Only works in the letter layout with shift not locked, and redraws the keys only when the
     * shift state actually changes.
     */
    fun updateAutoCapitalize() {
        if (inputMode !== KeyboardMode.ALPHA || shiftState === AutoMode.LOCKED) return
        val ic = currentInputConnection ?: return
        val ei = editorInfo ?: return
        val inputClass = ei.inputType and InputType.TYPE_MASK_CLASS
        // Auto shift turns on at a sentence start in plain text fields with nothing composing.
        val desired = if (prefs.sharedPreferences.getBoolean("auto_cap", true) && inputClass == InputType.TYPE_CLASS_TEXT && vietnameseAllowed && composing.length == 0 && ic.getCursorCapsMode(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES) != 0) {
            // AUTO needs the auto_cap preference, a text field that allows Vietnamese, no word
            // composing, and the editor reporting sentence caps at the cursor.
            AutoMode.AUTO
        } else {
            // When the conditions fail, automatic shift drops to OFF while a manual ON is kept.
            if (shiftState === AutoMode.AUTO) AutoMode.OFF else shiftState
        }
        if (desired != shiftState) {
            shiftState = desired
            refreshKeyboard()
        }
    }

    fun updateSuggestions() {
        val panel = keyboardView ?: return
        if (!prefs.sharedPreferences.getBoolean("suggest", true) || !suggestionsAllowed || composing.length == 0) {
            panel.strip.highlight = -1
            panel.strip.setSuggestions(emptyList())
            return
        }
        // The stored count is kept within 1 to 5.
        val maxResults = prefs.sharedPreferences.getInt("suggest_count", 3).coerceIn(1, 5)
        val results = ArrayList<String>()
        val shortcutOn = prefs.sharedPreferences.getBoolean("shortcuts", true)
        var shortcutHighlight = -1
        // A shortcut expansion of the shown word comes first and is the highlighted entry.
        if (shortcutOn) {
            val expanded = ShortcutStore.expandShortcut(prefs, lastComposed)
            if (expanded != null) {
                results.add(expanded)
                shortcutHighlight = 0
            }
        }
        val composingStr = composing.toString()
        val dict = dictionary
        val typed = lastComposed
        val limit = maxResults + 2
        var ordered: List<String> = emptyList()
        if (typed.length != 0 && limit > 0) {
            // Words match when their unmarked form starts with the unmarked typed text, and the
            // word typed itself is skipped ignoring case.
            val typedPlain = VietnameseEngine.stripMarks(typed)
            val typedLower = typed.lowercase(Locale.ROOT)
            val scores = LinkedHashMap<String, Int>()
            // Learned words score by how often they were used.
            for ((word, count) in dict.frequencies) {
                if (VietnameseEngine.stripMarks(word).startsWith(typedPlain)) {
                    val wordLower = word.lowercase(Locale.ROOT)
                    if (wordLower != typedLower) {
                        // A learned word used 3 times scores 3 * 10 + 1000 = 1030, which puts
                        // learned words ahead of built-in ones.
                        scores[word] = count * 10 + 1000
                    }
                }
            }
            // Built-in words score by their position in the list, earlier is better.
            var rank = dict.words.size
            // Rank counts down from size - 1, so in a 500-word list the first word adds 499 / 50 =
            // 9 and the last adds 0, on top of any learned score.
            for (word in dict.words) {
                rank--
                val wordLower = word.lowercase(Locale.ROOT)
                if (wordLower != typedLower) {
                    if (VietnameseEngine.stripMarks(word).startsWith(typedPlain)) {
                        scores[word] = rank / 50 + (scores[word] ?: 0)
                    }
                }
            }
            // Only limit entries, two more than will be shown, are kept after sorting, which
            // leaves room for duplicates removed below.
            val ranked = scores.entries
                .sortedWith(EntryComparator(1, EntryComparator(2, EntryComparator(0, typedLower))))
                .take(limit)
            // Match the letter case of what was typed.
            ordered = ranked.map { entry ->
                var word = entry.key
                // With more than one typed character and every letter upper case, suggestions are
                // all capitals; with only the first letter upper case, just their first letter is
                // raised.
                if (typed.length > 1 && typed.all { !Character.isLetter(it) || Character.isUpperCase(it) }) {
                    word = word.uppercase(Locale.ROOT)
                } else if (Character.isUpperCase(typed[0])) {
                    word = word.replaceFirstChar { it.uppercase() }
                }
                word
            }
        }
        for (word in ordered) {
            if (!results.contains(word) && word != lastComposed) results.add(word)
        }
        // When the raw keys differ from the shown word they are offered too, inserted at most at
        // index maxResults - 1 so they survive the final cut; with a count of 3 and 4 results they
        // go at index 2.
        if (composingStr != lastComposed && !results.contains(composingStr)) {
            val insertAt = Math.min(results.size, maxResults - 1)
            results.add(if (insertAt >= 0) insertAt else 0, composingStr)
        }
        // The strip is never left empty while a word is composing: the shown word itself is
        // offered.
        if (results.isEmpty()) results.add(lastComposed)
        val panelStrip = panel.strip
        panelStrip.highlight = shortcutHighlight
        panelStrip.setSuggestions(results.take(maxResults))
    }

    companion object {

        /**
         * True from onStartInputView until the input view finishes or the service is destroyed;
         * being volatile, its latest value can be read from other threads.
         */
        @Volatile
        @JvmField
        var active = false
    }

}
