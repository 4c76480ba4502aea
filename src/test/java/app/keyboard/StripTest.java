package app.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.caldefen.ime.ImeHarness;
import vn.caldefen.ime.VkeyService;

/** The suggestion strip and word learning, typed through the keyboard. */
@RunWith(RobolectricTestRunner.class)
public class StripTest {
    private SharedPreferences prefs;

    @Before
    public void noAutoCapitals() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("vn.caldefen_preferences", 0);
        prefs.edit().putBoolean("auto_cap", false).commit();
    }

    /** Taps cell i of the strip (-1 the left button, -2 the right one). */
    static void tapStrip(ImeHarness h, int i) {
        SuggestionStrip strip = h.panel.getStrip();
        RectF r = new RectF();
        if (i >= 0) strip.cellBounds(r, i);
        float x = i == -1 ? 2 : i == -2 ? strip.getWidth() - 2 : r.centerX();
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(now, now, action, x, strip.getHeight() / 2f, 0);
            strip.onTouchEvent(e);
            e.recycle();
        }
        h.idle();
    }

    @Test
    public void suggestionsRankLearnedWordsFirstAndATapReplacesTheWord() {
        ImeHarness h = new ImeHarness();
        h.type("tieengs");
        h.tap(h.key(KeyType.SPACE));
        h.type("tie");
        // The learned "tiếng" before the built-in "tiền"; both match "tie" without their marks.
        assertEquals(Arrays.asList("tiếng", "tiền"), h.panel.getStrip().suggestions);
        tapStrip(h, 1);
        assertEquals("tiếng tiền ", h.text());
        assertEquals(Integer.valueOf(1), h.service.dictionary.frequencies.get("tiền"));
        h.type(",");
        assertEquals("tiếng tiền, ", h.text());

        // Case follows what was typed; suggest_count caps the list. Both words are now learned
        // once, so the shorter one leads.
        prefs.edit().putInt("suggest_count", 1).commit();
        h.wait(400); // a shift tap within 300 ms of the last (or of uptime 0) locks caps
        h.tap(h.key(KeyType.SHIFT));
        h.type("tie");
        assertEquals(Collections.singletonList("Tiền"), h.panel.getStrip().suggestions);
        // A word finished without a separator (here by opening the emoji panel) leaves the strip.
        tapStrip(h, -2);
        assertTrue(h.panel.getStrip().suggestions.isEmpty());
        tapStrip(h, -1);

        prefs.edit().putBoolean("suggest", false).commit();
        h.type("n");
        assertTrue(h.panel.getStrip().suggestions.isEmpty());
    }

    @Test
    public void shortcutsExpandOnSpaceAndLeadTheStrip() {
        ImeHarness h = new ImeHarness();
        ShortcutStore.saveShortcuts(h.service.prefs, Collections.singletonList(new kotlin.Pair<>("ko", "không")));
        h.type("ko");
        assertEquals("không", h.panel.getStrip().suggestions.get(0));
        h.tap(h.key(KeyType.SPACE));
        assertEquals("không ", h.text());
        // Without shortcut_replace it is only offered; the switch and the list keep their own keys.
        prefs.edit().putBoolean("shortcut_replace", false).commit();
        h.type("ko");
        assertEquals(0, h.panel.getStrip().highlight);
        h.tap(h.key(KeyType.SPACE));
        assertEquals("không ko ", h.text());
        prefs.edit().putBoolean("shortcuts", false).commit();
        h.type("ko");
        assertEquals("ko", ShortcutStore.loadShortcuts(h.service.prefs).get(0).getFirst());
        assertTrue(!h.panel.getStrip().suggestions.contains("không"));
    }

    @Test
    public void learnedWordsAreWrittenOnHideAndDestroyAndReadBackOnCreate() throws Exception {
        ImeHarness h = new ImeHarness();
        h.type("xin");
        h.tap(h.key(KeyType.SPACE));
        assertEquals(Integer.valueOf(1), h.service.dictionary.frequencies.get("xin"));
        h.service.onFinishInputView(true);
        File tsv = new File(h.service.getFilesDir(), "words.tsv");
        assertEquals(Collections.singletonList("xin\t1"), Files.readAllLines(tsv.toPath()));

        h.startInput();
        h.type("xin");
        h.tap(h.key(KeyType.SPACE));
        h.service.onDestroy();
        assertEquals(Collections.singletonList("xin\t2"), Files.readAllLines(tsv.toPath()));

        VkeyService next = Robolectric.buildService(VkeyService.class).create().get();
        assertEquals(Integer.valueOf(2), next.dictionary.frequencies.get("xin"));
    }
}
