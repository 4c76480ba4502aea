/*
 * Tests the keyboard end to end. Each test writes settings into ImeHarness.prefs() before it
 * builds an ImeHarness, then taps, holds and drags keys through touch events. Results are read
 * back from the field's text and selection, the service's shift and layout state, the keyboard
 * view's popup and labels, and the static records of ImeShadows. Several tests build more than one
 * harness, changing settings in between.
 */
package vn.caldefen.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.os.Looper;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodSubtype;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.ApplicationInfo;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.keyboard.AutoMode;
import app.keyboard.KeyDef;
import app.keyboard.KeyType;
import app.keyboard.KeyboardMode;

/** The keyboard as a user types on it: VkeyService bound to a text field, keys pressed by touch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ImeShadows.Imm.class, ImeShadows.Ims.class, ImeShadows.Audio.class})
public class TypingTest {
    @Before
    public void reset() {
        // Clears the recorded picker, subtype, switch, hide and sound state that the previous test
        // left.
        ImeShadows.reset();
    }

    private static ImeHarness english() {
        // With Vietnamese and auto-capitals off, letters reach the field exactly as typed, in
        // lowercase.
        ImeHarness.prefs().edit().putBoolean("vietnamese", false).putBoolean("auto_cap", false).commit();
        return new ImeHarness();
    }

    @Test
    public void lettersReachTheFieldWithPreviewSlideAndRollover() {
        ImeHarness ime = english();
        KeyDef h = ime.key("h");
        ime.down(h);
        // The preview shows the key's label while it is held and clears on release.
        assertEquals("h", ime.keyboard.popupView.popupLabel);
        ime.up(h);
        assertNull(ime.keyboard.popupView.popupLabel);
        // Sliding from g to j types only j.
        ime.down(ime.key("g"));
        // Only the key under the finger on release is typed, so g is not typed.
        ime.move(ime.key("j").bounds.centerX(), ime.key("j").bounds.centerY());
        ime.up(ime.key("j"));
        // A second finger commits the key the first still holds.
        ime.down(ime.key("k"));
        // The first finger's k is committed; l is only pressed, so it has typed nothing yet.
        ime.secondFingerDown(ime.key("k"), ime.key("l"));
        assertEquals("hjk", ime.text());
    }

    @Test
    public void vietnameseComposesWithTheChosenMethod() {
        ImeHarness ime = new ImeHarness();
        ime.type("tieengs");
        // The default harness types Telex with sentence capitals, so the first letter is
        // capitalised.
        assertEquals("Tiếng", ime.text());
        // The word is still composing, so later keys can still change it.
        assertTrue(BaseInputConnection.getComposingSpanStart(ime.field.getText()) >= 0);
        // Backspace inside the composed word keeps its marks.
        ime.tap(ime.key(KeyType.DELETE));
        assertEquals("Tiến", ime.text());
        ime.tap(ime.key(KeyType.SPACE));
        // dd gives đ, uw ư, ow ơ, and cj adds the dot-below tone, giving được.
        ime.type("dduwowcj");
        assertEquals("Tiến được", ime.text());

        // The Input page's keys: the method, and the new tone placement (hoà, not hòa).
        ImeHarness.prefs().edit().putString("typing_method", "VNI").putBoolean("number_row", true)
                .putBoolean("underline_composing", false).putBoolean("modern_style", true).commit();
        ImeHarness vni = new ImeHarness();
        vni.type("vie6t5");
        assertEquals("Việt", vni.text());
        // With underline_composing off, no composing span is set.
        assertEquals(-1, BaseInputConnection.getComposingSpanStart(vni.field.getText()));
        vni.tap(vni.key(KeyType.SPACE));
        vni.type("hoa2");
        // modern_style places the tone on the a: hoà.
        assertEquals("Việt hoà", vni.text());
    }

    @Test
    public void theWordBeforeTheCursorIsTakenUpAgain() {
        ImeHarness ime = new ImeHarness();
        ime.field.setText("xin tiêng");
        ime.field.setSelection(9);
        // Idling delivers the cursor report, so the service sees the word before the cursor.
        ime.idle();
        ime.type("s");
        // The s reaches back into tiêng and adds the tone.
        assertEquals("xin tiếng", ime.text());

        ImeHarness.prefs().edit().putString("typing_method", "VNI").putBoolean("number_row", true).commit();
        ImeHarness vni = new ImeHarness();
        vni.field.setText("đươ");
        vni.field.setSelection(3);
        vni.idle();
        vni.type("c5");
        assertEquals("được", vni.text());
        // The word is still being composed: the strip offers its raw keys.
        assertTrue(vni.panel.getStrip().suggestions.contains("d9u7o7c5"));
    }

    @Test
    public void deleteRemovesACharASelectionRepeatsAndSwipesWords() {
        ImeHarness ime = english();
        ime.field.setText("foo bar baz");
        ime.field.setSelection(4, 8);
        ime.idle();
        KeyDef delete = ime.key(KeyType.DELETE);
        ime.tap(delete);
        // The selected "bar " is deleted as a whole.
        assertEquals("foo baz", ime.text());
        ime.field.setSelection(7);
        ime.idle();
        ime.tap(delete);
        assertEquals("foo ba", ime.text());
        // Held, it repeats after 400 ms.
        ime.field.setText("one two three four");
        ime.field.setSelection(18);
        ime.idle();
        ime.down(delete);
        ime.wait(1000);
        ime.up(delete);
        // 18 characters to start; fewer than 16 afterwards shows at least two repeats within the
        // second.
        assertTrue(ime.text(), ime.text().length() < 16);
        // Swiping left deletes whole words, one per 28 dp.
        ime.field.setText("foo bar baz");
        ime.field.setSelection(11);
        ime.idle();
        ime.down(delete);
        float density = ime.keyboard.density;
        ime.move(delete.bounds.centerX() - 30 * density, delete.bounds.centerY());
        ime.move(delete.bounds.centerX() - 60 * density, delete.bounds.centerY());
        ime.up(delete);
        // The text afterwards shows only baz removed by this 60 dp drag.
        assertEquals("foo bar", ime.text());
    }

    @Test
    public void doubleSpaceGivesAPeriodAndSpaceSwipeMovesTheCursor() {
        ImeHarness ime = english();
        ime.type("ok");
        KeyDef space = ime.key(KeyType.SPACE);
        ime.tap(space);
        ime.tap(space);
        // The second space becomes a period followed by a space.
        assertEquals("ok. ", ime.text());
        ime.down(space);
        ime.move(space.bounds.centerX() - 15 * ime.keyboard.density, space.bounds.centerY());
        ime.move(space.bounds.centerX() - 40 * ime.keyboard.density, space.bounds.centerY());
        ime.up(space);
        // Dragging left on space moves the cursor from 4 to 2 without changing the text.
        assertEquals(2, ime.field.getSelectionStart());
        assertEquals("ok. ", ime.text());
    }

    @Test
    public void enterFollowsTheField() {
        ImeHarness go = new ImeHarness(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_GO);
        int[] action = {0};
        // Stores the action id and reports it handled when it is non-zero.
        go.field.setOnEditorActionListener((v, id, e) -> (action[0] = id) != 0);
        // The icon comes from the field's GO action; the check compares the start of its path
        // data.
        assertTrue(go.keyboard.enterIcon.startsWith("M12,4l-1.41"));
        go.tap(go.key(KeyType.ENTER));
        assertEquals(EditorInfo.IME_ACTION_GO, action[0]);

        ImeHarness multi = new ImeHarness(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, 0);
        multi.tap(multi.key(KeyType.ENTER));
        // In a multi-line field, Enter types a newline instead of sending an action.
        assertEquals("\n", multi.text());

        // A held Enter still types when it is let go.
        multi.down(multi.key(KeyType.ENTER));
        multi.wait(500);
        multi.up(multi.key(KeyType.ENTER));
        assertEquals("\n\n", multi.text());

        ImeHarness number = new ImeHarness(InputType.TYPE_CLASS_NUMBER, EditorInfo.IME_ACTION_NONE);
        int[] key = {0};
        number.field.setOnKeyListener((v, code, e) -> {
            if (e.getAction() == KeyEvent.ACTION_DOWN) key[0] = code;
            return false;
        });
        number.tap(number.key(KeyType.ENTER));
        // A number field with no action receives Enter as a key event.
        assertEquals(KeyEvent.KEYCODE_ENTER, key[0]);
    }

    @Test
    public void shiftIsOneShotLocksAndCapitalisesSentences() {
        ImeHarness ime = english();
        KeyDef shift = ime.key(KeyType.SHIFT);
        // The pause keeps this tap from pairing with an earlier one; two quick taps lock shift, as
        // the next lines show.
        ime.wait(400);
        ime.tap(shift);
        ime.type("ab");
        assertEquals("Ab", ime.text());
        ime.wait(400);
        ime.tap(shift);
        ime.tap(shift);
        assertEquals(AutoMode.LOCKED, ime.service.getShiftState());
        ime.type("cd");
        assertEquals("AbCD", ime.text());
        ime.wait(400);
        ime.tap(shift);
        assertEquals(AutoMode.OFF, ime.service.getShiftState());
        ime.down(shift);
        ime.wait(500);
        ime.up(shift);
        // Holding shift for 500 ms also locks it.
        assertEquals(AutoMode.LOCKED, ime.service.getShiftState());

        ImeHarness.prefs().edit().putBoolean("auto_cap", true).commit();
        ImeHarness auto = new ImeHarness();
        auto.type("hi");
        auto.tap(auto.key(KeyType.SPACE));
        auto.tap(auto.key(KeyType.SPACE));
        auto.type("yo");
        // With auto_cap on, both the start of the text and the word after ". " are capitalised.
        assertEquals("Hi. Yo", auto.text());
    }

    @Test
    public void capitalLabelsShowCapitalsButTypeSmallLetters() {
        ImeHarness.prefs().edit().putBoolean("capital_labels", true).commit();
        ImeHarness ime = english();
        assertEquals("Q", ime.key("q").label);
        ime.type("qa");
        // The labels show capitals, but the field still receives small letters.
        assertEquals("qa", ime.text());
    }

    @Test
    public void layoutsFollowTheirKeysAndTheField() {
        ImeHarness ime = english();
        ime.tap(ime.key(KeyType.TO_SYM));
        assertEquals(KeyboardMode.SYM, ime.service.getInputMode());
        ime.tap(ime.key("@"));
        ime.tap(ime.key(KeyType.TO_SYM2));
        ime.tap(ime.key("~"));
        ime.tap(ime.key(KeyType.TO_SYM));
        ime.tap(ime.key(KeyType.TO_NUMPAD));
        assertEquals(KeyboardMode.NUMPAD, ime.service.getInputMode());
        ime.tap(ime.key("7"));
        ime.tap(ime.key(KeyType.TO_ALPHA));
        assertEquals(KeyboardMode.ALPHA, ime.service.getInputMode());
        assertEquals("@~7", ime.text());

        // The field's input class chooses the starting layout.
        assertEquals(KeyboardMode.NUMPAD, new ImeHarness(InputType.TYPE_CLASS_NUMBER, 0).service.getInputMode());
        assertEquals(KeyboardMode.PHONE, new ImeHarness(InputType.TYPE_CLASS_PHONE, 0).service.getInputMode());
        ImeHarness.prefs().edit().putBoolean("numpad_3x3", true).commit();
        ImeHarness numpad = new ImeHarness();
        numpad.tap(numpad.key(KeyType.TO_SYM));
        // With numpad_3x3 set, the symbol key leads to the number pad instead.
        assertEquals(KeyboardMode.NUMPAD, numpad.service.getInputMode());
    }

    @Test
    public void passwordsEmailsAndUrisTurnMarksAndSuggestionsOff() {
        ImeHarness.prefs().edit().putBoolean("auto_cap", false).commit();
        ImeHarness password = new ImeHarness(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, 0);
        password.type("aas");
        // Password fields skip Telex, so aas stays as typed, and no suggestions are offered.
        assertEquals("aas", password.text());
        assertTrue(password.panel.getStrip().suggestions.isEmpty());
        ImeHarness email = new ImeHarness(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, 0);
        email.type("aas");
        email.tap(email.key("@"));
        assertEquals("aas@", email.text());
        ImeHarness uri = new ImeHarness(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI, 0);
        uri.tap(uri.key("/"));
        assertEquals("/", uri.text());
    }

    @Test
    public void optionalRowsAndKeysFollowTheSettings() {
        ImeHarness plain = english();
        assertEquals("1", plain.key("q").hint);
        ImeHarness.prefs().edit().putBoolean("number_row", true).putBoolean("accent_hints", true)
                .putBoolean("symbol_hints", true).putBoolean("nav_row", true).putBoolean("lang_key", true)
                .putBoolean("hide_key", true).putBoolean("mic_key", true).commit();
        ImeHarness ime = new ImeHarness();
        // With the number row shown, the digit keys carry the accent hints, q loses its digit
        // hint, and a shows a symbol hint.
        assertEquals("´", ime.key("1").hint);
        assertNull(ime.key("q").hint);
        assertEquals("@", ime.key("a").hint);
        for (KeyType type : new KeyType[]{KeyType.LANG, KeyType.HIDE, KeyType.MIC, KeyType.UP}) {
            assertNotNull(ime.key(type));
        }
        ime.type("ab");
        ime.tap(ime.key(KeyType.LEFT));
        // Typing ab leaves the cursor at 2; LEFT moves it to 1.
        assertEquals(1, ime.field.getSelectionStart());
    }

    @Test
    public void longPressTypesOneAlternativeOrOpensThePopup() {
        ImeHarness ime = english();
        KeyDef c = ime.key("c");
        ime.down(c);
        ime.wait(500);
        ime.up(c);
        // c has a single alternative, typed when the key is released after a long press.
        assertEquals("ç", ime.text());
        KeyDef e = ime.key("e");
        ime.down(e);
        ime.wait(500);
        // e has several alternatives, so a popup opens with 3 preselected.
        assertEquals("3", ime.keyboard.popupView.moreItems.get(ime.keyboard.popupView.selectedIndex));
        // Moving one cell to the right selects the next item, which is typed on release.
        ime.move(e.bounds.centerX() + ime.keyboard.popupView.cellWidth, e.bounds.centerY());
        ime.up(e);
        assertEquals("çè", ime.text());
        assertTrue(ime.keyboard.popupView.moreItems.isEmpty());
    }

    @Test
    public void longPressOnSpaceOpensThePickerWhileHoldSpaceIsOn() {
        ImeHarness ime = english();
        KeyDef space = ime.key(KeyType.SPACE);
        ime.down(space);
        ime.wait(500);
        ime.up(space);
        assertTrue(ImeShadows.pickerShown);
        // The long press opens the picker and types nothing.
        assertEquals("", ime.text());

        ImeShadows.reset();
        // The same harness reads the changed setting, so this time the held space types a space.
        ImeHarness.prefs().edit().putBoolean("hold_space", false).commit();
        ime.down(space);
        ime.wait(500);
        ime.up(space);
        assertFalse(ImeShadows.pickerShown);
        assertEquals(" ", ime.text());
    }

    @Test
    public void theLanguageKeySwitchesVietnameseAndEnglish() {
        ImeHarness.prefs().edit().putBoolean("lang_key", true).commit();
        ImeHarness ime = new ImeHarness();
        assertEquals("Tiếng Việt", ime.keyboard.spaceLabel);
        ime.tap(ime.key(KeyType.LANG));
        assertFalse(ImeHarness.prefs().getBoolean("vietnamese", true));
        assertEquals("English", ime.keyboard.spaceLabel);
        assertEquals("English", ShadowToast.getTextOfLatestToast());
        ime.type("aa");
        // In English aa stays as typed, with its first letter capitalised.
        assertEquals("Aa", ime.text());
    }

    @Test
    public void hideAndMicKeys() {
        ImeHarness.prefs().edit().putBoolean("hide_key", true).putBoolean("mic_key", true).commit();
        ImeHarness ime = new ImeHarness();
        ime.tap(ime.key(KeyType.HIDE));
        assertEquals(1, ImeShadows.hideRequests);
        ime.tap(ime.key(KeyType.MIC));
        // With no voice input method enabled, the mic key only shows a toast.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Chưa có bộ nhập giọng nói"));

        ServiceInfo si = new ServiceInfo();
        si.packageName = "com.example.voice";
        si.name = "VoiceIme";
        si.applicationInfo = new ApplicationInfo();
        ResolveInfo ri = new ResolveInfo();
        ri.serviceInfo = si;
        shadowOf(ime.service.getSystemService(android.view.inputmethod.InputMethodManager.class))
                .setEnabledInputMethodInfoList(Collections.singletonList(new InputMethodInfo(ri, false, null, null, 0, false)));
        ImeShadows.subtypes.add(new InputMethodSubtype.InputMethodSubtypeBuilder().setSubtypeMode("voice").build());
        ime.tap(ime.key(KeyType.MIC));
        // The mic key switches to the voice subtype, recorded as id, slash and mode.
        assertEquals("com.example.voice/VoiceIme/voice", ImeShadows.switchedTo);
    }

    @Test
    public void keySoundAndVibrationFollowTheSettings() {
        ImeHarness.prefs().edit().putBoolean("sound", true).putInt("sound_volume", 40)
                .putInt("vibrate_ms", 200).commit();
        ImeHarness ime = english();
        ime.tap(ime.key(KeyType.SPACE));
        assertEquals(AudioManager.FX_KEYPRESS_SPACEBAR, ImeShadows.lastSoundEffect);
        // A sound_volume of 40 is passed to playSoundEffect as 0.4.
        assertEquals(0.4f, ImeShadows.lastSoundVolume, 0.001f);
        Vibrator vibrator = ime.service.getSystemService(VibratorManager.class).getDefaultVibrator();
        assertEquals(80, shadowOf(vibrator).getMilliseconds());

        ImeShadows.reset();
        ImeHarness.prefs().edit().putBoolean("sound", false).putBoolean("vibrate", false).commit();
        ImeHarness quiet = english();
        quiet.tap(quiet.key("a"));
        assertEquals(-1, ImeShadows.lastSoundEffect);
        // No sound is recorded, and the vibrator's last duration is still the one the first
        // harness set, so no new vibration started.
        assertEquals(80, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void selectionEchoesKeepTheWordAndRealMovesEndIt() {
        ImeHarness ime = new ImeHarness();
        // The keyboard does not take the whole screen.
        assertFalse(ime.service.onEvaluateFullscreenMode());
        ime.type("vieet");
        // The composing buffer holds the raw keys, not the transformed text.
        assertEquals("Vieet", ime.service.getComposing().toString());
        ime.field.setSelection(0);
        ime.idle();
        // Moving the cursor away ends the word and leaves its transformed text, Viêt, in the
        // field.
        assertEquals("", ime.service.getComposing().toString());
        assertEquals("Viêt", ime.text());
        // Typed faster than the field reports: the late echo of the first comma leaves the cursor
        // where the second put it, so delete removes one comma.
        ime.field.setSelection(4);
        ime.idle();
        ime.reportsLate = true;
        ime.tap(ime.key(","));
        ime.tap(ime.key(","));
        // Lets just the first comma's late report through before Delete, so the service must not
        // treat it as the cursor moving back.
        shadowOf(Looper.getMainLooper()).runOneTask();
        ime.tap(ime.key(KeyType.DELETE));
        ime.reportsLate = false;
        ime.idle();
        assertEquals("Viêt,", ime.text());
    }
}
