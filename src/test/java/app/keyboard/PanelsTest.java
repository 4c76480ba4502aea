/*
 * Drives the keyboard's toolbar and the panels that replace its keys through their views in
 * Robolectric, with a fresh ImeHarness for each test. The helpers walk the visible view tree to
 * find widgets, send a down and up touch with an optional hold between them, and read which
 * activity was started. Each test opens a panel by tapping strip cells with tapStrip, then checks
 * the field's text, the preferences, files under the service's files dir or the clipboard.
 */
package app.keyboard;

import static app.keyboard.StripTest.tapStrip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import vn.caldefen.ime.ImeHarness;
import vn.caldefen.settings.SettingsActivity;

/** The toolbar and the panels that take the keys' place, used through their views. */
@RunWith(RobolectricTestRunner.class)
public class PanelsTest {
    private SharedPreferences prefs;
    private ImeHarness h;

    @Before
    public void start() {
        // The preference file named after the package in the default manner, which the service
        // reads; commit is synchronous, so auto_cap is off before the harness starts.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("vn.caldefen_preferences", 0);
        prefs.edit().putBoolean("auto_cap", false).commit();
        h = new ImeHarness();
    }

    /** The views of a class under root, in drawing order, skipping hidden branches. */
    static <T extends View> List<T> all(View root, Class<T> type, List<T> out) {
        // Anything not VISIBLE, whether INVISIBLE or GONE, is skipped together with its children,
        // so widgets in a hidden panel never match.
        if (root.getVisibility() != View.VISIBLE) return out;
        // Pre-order: a parent is added before its children, and children in index order.
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) all(((ViewGroup) root).getChildAt(i), type, out);
        }
        return out;
    }

    <T extends View> T find(Class<T> type) {
        // The first visible match; with none, get(0) throws IndexOutOfBoundsException instead of
        // returning null.
        return all(h.panel, type, new ArrayList<>()).get(0);
    }

    IconButton button(String label) {
        for (IconButton b : all(h.panel, IconButton.class, new ArrayList<>())) {
            if (label.equals(b.label)) return b;
        }
        // Failing here, rather than returning null, puts the missing label in the test's failure
        // message.
        throw new AssertionError("no button " + label);
    }

    void press(View v, int holdMs) {
        long now = SystemClock.uptimeMillis();
        // Both events share one downTime and eventTime and land at (1,1), inside any laid-out
        // view.
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // The hold is what lets a repeat fire: the edit test holds 460 ms and expects three
        // arrows.
        h.wait(holdMs);
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        h.idle();
    }

    String startedActivity() {
        // getNextStartedActivity consumes the intent, so each call reports a new start or null.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void toolbarToolsDoTheirJobAndCloseTheToolbar() {
        SuggestionStrip strip = h.panel.getStrip();
        tapStrip(h, -1);
        // With no panel open, the left button opens the toolbar, and the cells then stand for
        // tools.
        assertTrue(strip.toolbarOpen);
        tapStrip(h, 0);
        // The default of true makes the check fail if the key was never written.
        assertFalse(prefs.getBoolean("vietnamese", true));
        assertFalse(strip.vietnamese);
        assertFalse(strip.toolbarOpen);
        tapStrip(h, 1);
        assertEquals("B\u00e0n ph\u00edm m\u1ed9t tay", find(TextView.class).getText().toString());
        tapStrip(h, 2);
        // The theme panel's grid has one cell per entry in Themes.themes.
        assertEquals(Themes.themes.size(), find(GridView.class).getAdapter().getCount());
        tapStrip(h, 4);
        assertNotNull(find(ListView.class));
        tapStrip(h, 5);
        assertNotNull(button("D\u00e1n"));
        // After cell 3 and the left button no panel is shown, so cell 6 below is tapped on the
        // toolbar.
        tapStrip(h, 3);
        tapStrip(h, -1);
        assertFalse(h.panel.getPanelShown());
        tapStrip(h, 6);
        assertEquals(SettingsActivity.class.getName(), startedActivity());
        assertFalse(strip.toolbarOpen);
    }

    @Test
    public void emojiPanelTypesAnEmojiAndRemembersIt() {
        h.type("xin");
        // With the toolbar closed, cell 0 is a suggestion; picking it writes "xin " with its
        // space.
        tapStrip(h, 0);
        tapStrip(h, -2);
        GridView grid = find(GridView.class);
        // No recents yet: the first category is shown; a tab shows its own category.
        assertEquals(EmojiCatalog.CATEGORIES.get(0).getSecond(), items(grid));
        List<TextView> tabs = all(find(android.widget.HorizontalScrollView.class), TextView.class, new ArrayList<>());
        // Tab 2 shows category 1, so the tabs come one place before their CATEGORIES index.
        tabs.get(2).performClick();
        assertEquals(EmojiCatalog.CATEGORIES.get(1).getSecond(), items(grid));
        String emoji = (String) grid.getAdapter().getItem(3);
        grid.performItemClick(null, 3, 3);
        assertEquals("xin " + emoji, h.text());
        // One emoji is stored with no space, the same space-joined form that ClipPrefsBridge
        // splits.
        assertEquals(emoji, prefs.getString("emoji_recent", null));
        // The picked word's automatic space is no longer before the cursor, so a comma keeps it.
        tapStrip(h, -1);
        h.type(",");
        assertEquals("xin " + emoji + ",", h.text());

        // A new harness reads emoji_recent again, and the grid then opens on the recents, which
        // hold only that emoji.
        h = new ImeHarness();
        tapStrip(h, -2);
        assertEquals(Arrays.asList(emoji), items(find(GridView.class)));
    }

    /**
     * Copies the adapter's items so that they can be compared with a category's list.
     */
    static List<Object> items(GridView grid) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) out.add(grid.getAdapter().getItem(i));
        return out;
    }

    @Test
    public void clipboardKeepsCopiesAndItsPanelPastesRemovesAndClears() throws Exception {
        ClipboardManager cm = h.service.getSystemService(ClipboardManager.class);
        // While "clipboard" is off, "secret" is copied and never recorded.
        prefs.edit().putBoolean("clipboard", false).commit();
        cm.setPrimaryClip(ClipData.newPlainText(null, "secret"));
        prefs.edit().putBoolean("clipboard", true).commit();
        for (int i = 1; i <= 42; i++) cm.setPrimaryClip(ClipData.newPlainText(null, "clip " + i));
        cm.setPrimaryClip(ClipData.newPlainText(null, "clip 1"));
        // The assertions show that this 5001-character clip is not kept, since the newest would
        // lead, that the repeated "clip 1" moves to the front instead of appearing twice, and that
        // the list holds 40.
        cm.setPrimaryClip(ClipData.newPlainText(null, new String(new char[5001]).replace('\0', 'x')));
        // Runs the clipboard listener's posted work before the list is read.
        h.idle();
        List<String> items = h.service.clipHistory.items;
        assertEquals(40, items.size());
        assertEquals(Arrays.asList("clip 1", "clip 42", "clip 41"), items.subList(0, 3));
        File file = new File(h.service.getFilesDir(), "clips.txt");
        // The file is the items joined by the same separator ClipHistory uses, in UTF-8.
        assertEquals(String.join("\u001e", items), new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

        tapStrip(h, 4);
        ListView list = find(ListView.class);
        list.performItemClick(null, 1, 1);
        assertEquals("clip 42", h.text());
        // A long press on item 0 removes "clip 1", so "clip 42" moves up to the front.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        assertEquals("clip 42", items.get(0));
        IconButton clear = null;
        for (IconButton b : all(h.panel, IconButton.class, new ArrayList<>())) {
            // The last KeyActionTask button found is the one kept; if there is none, press throws
            // on null.
            if (b.getOnClick() instanceof KeyActionTask) clear = b;
        }
        press(clear, 0);
        assertTrue(items.isEmpty());
        // Clearing also rewrites clips.txt, leaving it empty.
        assertEquals(0, file.length());
    }

    @Test
    public void editPanelMovesSelectsCopiesCutsAndPastes() {
        h.type("xin");
        h.tap(h.key(KeyType.SPACE));
        h.type("chao");
        EditText field = h.field;
        // Key events from the keyboard reach a window that has input focus, as the system gives it.
        h.activity.getWindow().getDecorView().getViewRootImpl().windowFocusChanged(true);
        List<KeyEvent> arrows = new ArrayList<>();
        field.setOnKeyListener((v, code, e) -> {
            if (code == KeyEvent.KEYCODE_DPAD_RIGHT && e.getAction() == KeyEvent.ACTION_DOWN) arrows.add(e);
            // Returning false leaves the field to handle each arrow, so the selection still moves.
            return false;
        });
        tapStrip(h, -1);
        tapStrip(h, 5);
        // This button moves the cursor so the selection starts at 0.
        press(button("\u0110\u1ea7u d\u00f2ng"), 0);
        assertEquals(0, field.getSelectionStart());
        press(button("Ch\u1ecdn"), 0);
        press(button("Cu\u1ed1i d\u00f2ng"), 0);
        // 8 is the whole of "xin chao", so the selection runs from its start to its end.
        assertEquals(8, field.getSelectionEnd() - field.getSelectionStart());
        press(button("Sao ch\u00e9p"), 0);
        ClipboardManager cm = h.service.getSystemService(ClipboardManager.class);
        assertEquals("xin chao", cm.getPrimaryClip().getItemAt(0).getText().toString());
        // The right arrow, held: once at once, then again after 400 ms and every 50 ms.
        List<IconButton> row = all((View) button("Ch\u1ecdn").getParent(), IconButton.class, new ArrayList<>());
        // Held 460 ms: one arrow at the press, one at 400 ms and one at 450 ms, which gives 3; a
        // fourth would need 500 ms.
        press(row.get(2), 460);
        assertEquals(3, arrows.size());
        // Select mode is still on, so the repeated arrow carries shift and widens the selection.
        assertTrue(arrows.get(2).isShiftPressed());
        press(button("Ch\u1ecdn h\u1ebft"), 0);
        press(button("C\u1eaft"), 0);
        // Select all and cut leave the field empty; paste then brings back the copied text.
        assertEquals("", h.text());
        press(button("D\u00e1n"), 0);
        assertEquals("xin chao", h.text());
    }

    @Test
    public void oneHandAndHeightButtonsMoveAndResizeTheKeyboard() {
        tapStrip(h, -1);
        tapStrip(h, 1);
        int height = h.panel.getHeight();
        press(button("Tr\u00e1i"), 0);
        press(button("+"), 0);
        assertEquals(1, prefs.getInt("one_hand", 0));
        // One press of "+" moves height_portrait from its default of 100 to 105.
        assertEquals(105, prefs.getInt("height_portrait", 100));
        assertTrue(h.panel.getHeight() > height);
        tapStrip(h, -1);
        // In one-hand mode the keyboard takes about 80% of the panel's width, within 0.02.
        assertEquals(0.8f, h.keyboard.getWidth() / (float) h.panel.getWidth(), 0.02f);
        // The side button moves the keyboard to the other side.
        press(all(h.panel.getOneHandContainer(), IconButton.class, new ArrayList<>()).get(0), 0);
        assertEquals(2, prefs.getInt("one_hand", 0));
        // A left edge past 0 shows that the keyboard now sits on the right.
        assertTrue(h.keyboard.getLeft() > 0);
    }

    @Test
    public void themePanelRecoloursTheKeyboardAndTellsOfAMissingPhoto() throws Exception {
        tapStrip(h, -1);
        tapStrip(h, 2);
        // Cell 1 switches the preference, the keyboard, the strip and the grid's adapter to "dark"
        // all at once.
        find(GridView.class).performItemClick(null, 1, 1);
        assertEquals("dark", prefs.getString("theme", null));
        assertEquals("dark", h.keyboard.theme.id);
        assertEquals("dark", h.panel.getStrip().theme.id);
        assertEquals("dark", ((EmojiAdapter) find(GridView.class).getAdapter()).source);
        find(GridView.class).performItemClick(null, 7, 7);
        // With no photo file yet, cell 7 shows a toast and does not apply a photo.
        assertEquals("Ch\u1ecdn \u1ea3nh n\u1ec1n trong C\u00e0i \u0111\u1eb7t \u203a Giao di\u1ec7n", ShadowToast.getTextOfLatestToast());

        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(Themes.themePhotoFile(h.service))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // After a draw into an offscreen canvas, Themes.pair holds a bitmap.
        h.panel.draw(new Canvas(Bitmap.createBitmap(h.panel.getWidth(), h.panel.getHeight(), Bitmap.Config.ARGB_8888)));
        assertNotNull(Themes.pair.getSecond());
        tapStrip(h, -1);
        h.tap(h.key("a"));
        assertEquals("photo", h.keyboard.popupView.theme.id);
    }

    @Test
    public void settingsButtonsOpenTheSettings() {
        tapStrip(h, -1);
        tapStrip(h, 1);
        for (IconButton b : all(h.panel, IconButton.class, new ArrayList<>())) {
            // Every button in the one-hand panel whose action is an EditAction of kind 2 is
            // pressed; the test checks only the first activity started.
            if (b.getOnClick() instanceof EditAction && ((EditAction) b.getOnClick()).kind == 2) press(b, 0);
        }
        assertEquals(SettingsActivity.class.getName(), startedActivity());
    }
}
