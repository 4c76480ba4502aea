/*
 * Replaces four system calls the keyboard makes with shadows that only record into static fields.
 * Tests read those fields to see that a call happened. Because the fields are static they carry
 * over between tests, so reset returns each one to its starting value; TypingTest calls it before
 * every test.
 */
package vn.caldefen.ime;

import android.inputmethodservice.InputMethodService;
import android.media.AudioManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowInputMethodManager;

/**
 * Keeps what the keyboard asks of the system where Robolectric keeps nothing: the input method
 * picker, the enabled subtypes, switching and hiding the input method, key click sounds.
 */
public final class ImeShadows {
    public static boolean pickerShown;
    /**
     * Returned as it is for any input method, so a test adds subtypes here before pressing the mic
     * key.
     */
    public static final List<InputMethodSubtype> subtypes = new ArrayList<>();
    public static String switchedTo;
    public static int hideRequests;
    /**
     * -1 means no sound has played, since AudioManager's effect constants start at 0.
     */
    public static int lastSoundEffect = -1;
    public static float lastSoundVolume;

    public static void reset() {
        pickerShown = false;
        subtypes.clear();
        switchedTo = null;
        hideRequests = 0;
        lastSoundEffect = -1;
        lastSoundVolume = 0;
    }

    @Implements(InputMethodManager.class)
    public static class Imm extends ShadowInputMethodManager {
        @Implementation
        protected void showInputMethodPicker() {
            pickerShown = true;
        }

        @Implementation
        protected List<InputMethodSubtype> getEnabledInputMethodSubtypeList(InputMethodInfo imi, boolean allowImplicit) {
            // Hands back the shared list itself, so subtypes a test adds later are also visible.
            return subtypes;
        }
    }

    @Implements(InputMethodService.class)
    public static class Ims {
        @Implementation
        protected void requestHideSelf(int flags) {
            hideRequests++;
        }

        @Implementation
        protected void switchInputMethod(String id, InputMethodSubtype subtype) {
            // Recorded as id, slash and subtype mode, the form that hideAndMicKeys compares
            // against.
            switchedTo = id + "/" + subtype.getMode();
        }
    }

    @Implements(AudioManager.class)
    public static class Audio extends ShadowAudioManager {
        @Implementation
        protected void playSoundEffect(int effect, float volume) {
            lastSoundEffect = effect;
            lastSoundVolume = volume;
        }
    }
}
