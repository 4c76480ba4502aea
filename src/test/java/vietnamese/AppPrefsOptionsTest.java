package vietnamese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import A2.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** AppPrefs hands the engine the typing method and the four option keys of the Input page. */
@RunWith(RobolectricTestRunner.class)
public class AppPrefsOptionsTest {
    @Test
    public void typingMethodAndOptionsComeFromThePreferences() {
        AppPrefs prefs = new AppPrefs(RuntimeEnvironment.getApplication());
        assertEquals(TypingMethod.TELEX, prefs.typingMethod());
        InputOptions defaults = prefs.inputOptions();
        assertFalse(defaults.fixSpelling || defaults.modernTone || defaults.prefixShortcut || defaults.finalShortcut);

        prefs.setTypingMethod(TypingMethod.VNI);
        prefs.sharedPreferences.edit().putBoolean("enhanced_telex", true).putBoolean("modern_style", true)
                .putBoolean("quick_prefix", true).putBoolean("quick_suffix", true).commit();
        assertEquals(TypingMethod.VNI, prefs.typingMethod());
        InputOptions options = prefs.inputOptions();
        assertEquals(TypingMethod.VNI, options.encoder);
        assertTrue(options.fixSpelling && options.modernTone && options.prefixShortcut && options.finalShortcut);
        assertEquals("hoà", VietnameseKt.transform("hoa2", options));
    }
}
