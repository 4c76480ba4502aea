/*
 * Robolectric tests that drive the settings activity as a user would. Views are found by their
 * text, hint or content description, clicks go to the nearest ancestor with a click listener,
 * sliders get synthesized touches, and results are read back from the shared preferences exposed
 * by AppPrefs. Each test gets a freshly set-up activity from start(), and the main looper is idled
 * after every action so listeners and posted work run before the next assertion. The helpers
 * depend on fixed layout positions: a switch is child 1 of its title's grandparent, a slider is
 * child 1 of its label's parent, and a radio button is child 0 of its label's parent.
 */
package vn.caldefen.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import app.settings.AppPrefs;
import dictionary.Dictionary;
import app.keyboard.ShortcutStore;
import kotlin.Pair;
import kotlinx.coroutines.sync.Mutex;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import updater.Updater;
import vietnamese.TypingMethod;
import vn.caldefen.ime.VkeyService;

/** The settings screen tried as a user would: views found by their text, tapped, prefs read back. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Kept besides the activity so a test can pause and resume the same instance.
     */
    private ActivityController<SettingsActivity> controller;
    private SettingsActivity activity;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume and makes it visible.
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        activity = controller.get();
        // Lets anything the activity posted while starting run before a test looks at the screen.
        idle();
    }

    /**
     * Runs the tasks waiting on the main looper, so UI updates, listeners and preference writes
     * are done before the caller checks them.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view showing text (as text, hint or content description) under view. */
    static View find(View view, String text) {
        // The search is depth-first in child order, so when several views carry the same text, the
        // first one reached wins.
        if (view instanceof TextView && (text.equals(((TextView) view).getText().toString())
                || text.equals(String.valueOf(((TextView) view).getHint())))) return view;
        // Content descriptions are checked on every view, not only TextViews, so icon-only
        // controls can be found too.
        if (text.equals(String.valueOf(view.getContentDescription()))) return view;
        // The instanceof test in the loop condition lets leaf views skip the loop and fall through
        // to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private View view(String text) {
        View found = find(activity.getWindow().getDecorView(), text);
        // The searched text is the assertion message, so a failed lookup names the missing label.
        assertNotNull(text, found);
        return found;
    }

    /** A tap on text: the first view under it that handles clicks gets it. */
    private static void tap(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // The label itself is often not clickable, so the walk up above stops at the row or button
        // that owns the click listener.
        view.performClick();
        idle();
    }

    private void tap(String text) {
        tap(view(text));
    }

    private SharedPreferences prefs() {
        // Every call builds a new AppPrefs, so each check reads the stored values at that moment.
        return new AppPrefs(activity).sharedPreferences;
    }

    private View inRow(String text, int index) {
        // Assumes the title sits one level inside a row whose child 1 is the control, such as the
        // Switch.
        return ((ViewGroup) view(text).getParent().getParent()).getChildAt(index);
    }

    private RadioButton radio(String label) {
        // Assumes each option row has its RadioButton first and its label beside it.
        return (RadioButton) ((ViewGroup) view(label).getParent()).getChildAt(0);
    }

    /** Each switch, by title, key and default: shown, tapped on the switch, then on the row. */
    private void switches(Object... titleKeyDefault) {
        // Arguments come in triples of title, key and default, so the length must be a multiple of
        // 3.
        for (int i = 0; i < titleKeyDefault.length; i += 3) {
            String title = (String) titleKeyDefault[i];
            String key = (String) titleKeyDefault[i + 1];
            boolean on = (Boolean) titleKeyDefault[i + 2];
            // Before any tap, the switch must show the expected default.
            assertEquals(title, on, ((Switch) inRow(title, 1)).isChecked());
            inRow(title, 1).performClick();
            idle();
            // Reading with the default as fallback means this passes only if the click really
            // wrote the flipped value, because an absent key would read as the old value.
            assertEquals(title, !on, prefs().getBoolean(key, on));
            assertEquals(title, !on, ((Switch) inRow(title, 1)).isChecked());
            // A tap on the title climbs to the row's listener, which must flip the setting back.
            // This proves the whole row toggles, not just the switch.
            tap(title);
            assertEquals(title, on, prefs().getBoolean(key, on));
        }
    }

    /** Taps the slider under label at fraction of its width. */
    private void slide(String label, float fraction) {
        // The SeekBar is assumed to be child 1 of the label's parent. The label text carries the
        // current value, so callers must pass the text as it reads now.
        SeekBar bar = (SeekBar) ((ViewGroup) view(label).getParent()).getChildAt(1);
        // Maps the fraction onto the track between the paddings. 0 hits the left end, which gives
        // the minimum, and 1 hits the right end, which gives the maximum.
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        // A down and an up at the same x, 10 ms apart, make a tap, so the bar jumps straight to
        // that position.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 1, 0));
        idle();
    }

    @Test
    public void homeActivationMenuAndBack() {
        assertNotNull(view("Vkey"));
        assertTrue(view("1. Bật Vkey trong cài đặt bàn phím").isEnabled());
        assertFalse(view("2. Chọn Vkey làm bàn phím").isEnabled());
        tap("1. Bật Vkey trong cài đặt bàn phím");
        // The first step must open the system's input method settings screen.
        assertEquals("android.settings.INPUT_METHOD_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        // Back from the system settings with Vkey enabled: step 1 done, step 2 open.
        shadowOf(activity.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(
                Collections.singletonList(new InputMethodInfo("vn.caldefen", "vn.caldefen.ime.VkeyService", "Vkey", null)));
        // The activity has to recheck the enabled keyboards when it resumes, since the assertions
        // below expect step 1 done and step 2 enabled.
        controller.pause().resume();
        idle();
        assertFalse(view("1. Đã bật Vkey ✓").isEnabled());
        assertTrue(view("2. Chọn Vkey làm bàn phím").isEnabled());
        tap("2. Chọn Vkey làm bàn phím");
        // Picked as the default: the block is gone once the window has focus again.
        Settings.Secure.putString(activity.getContentResolver(), "default_input_method", "vn.caldefen/.ime.VkeyService");
        // Regaining window focus is what makes the activity look again at the default keyboard
        // setting.
        activity.onWindowFocusChanged(true);
        idle();
        assertNull(find(activity.getWindow().getDecorView(), "Kích hoạt Vkey"));
        ((EditText) view("Gõ thử ở đây")).setText("xin chào");
        idle();
        assertEquals("xin chào", ((EditText) view("Gõ thử ở đây")).getText().toString());
        // Each pair holds a home entry and a label found only on the page it opens.
        String[][] pages = {{"Kiểu gõ tiếng Việt", "Kiểu gõ"}, {"Gợi ý & sửa lỗi", "Hiển thị gợi ý từ"},
                {"Phím", "Hàng phím số"}, {"Kích thước & chế độ", "Kích thước bàn phím"},
                {"Âm thanh & rung", "Âm thanh"}, {"Giao diện", "Chọn giao diện"}, {"Gõ tắt", "Cho phép gõ tắt"}};
        for (int i = 0; i < pages.length; i++) {
            tap(pages[i][0]);
            assertNotNull(view(pages[i][1]));
            // Even indices leave through the on-screen back button and odd ones through system
            // back, so both paths are covered across the seven pages.
            if (i % 2 == 0) tap("Quay lại"); else activity.onBackPressed();
            idle();
            // "Cập nhật" belongs to the home screen, so finding it shows the page was closed
            // rather than the activity.
            assertNotNull(view("Cập nhật"));
        }
        // Back from a page must only close the page and never finish the activity.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void inputPage() {
        tap("Kiểu gõ tiếng Việt");
        // TELEX is the default method on a fresh install.
        assertTrue(radio("TELEX (w = ư, [ = ơ, ] = ư)").isChecked());
        // VNI is picked by clicking the radio button itself, and simple TELEX below by tapping its
        // row, so both routes must save the choice and keep one button checked.
        radio("VNI (1-5 dấu thanh, 6 7 8 9)").performClick();
        idle();
        assertEquals(TypingMethod.VNI, new AppPrefs(activity).typingMethod());
        tap("TELEX đơn giản (gõ w như chữ thường)");
        assertEquals(TypingMethod.SIMPLE_TELEX, new AppPrefs(activity).typingMethod());
        assertTrue(radio("TELEX đơn giản (gõ w như chữ thường)").isChecked());
        assertFalse(radio("VNI (1-5 dấu thanh, 6 7 8 9)").isChecked());
        switches("Kiểu TELEX cải tiến", "enhanced_telex", false, "Bỏ dấu kiểu mới", "modern_style", false,
                "Gõ nhanh phụ âm đầu", "quick_prefix", false, "Gõ nhanh phụ âm cuối", "quick_suffix", false,
                "Đánh dấu chữ đang viết", "underline_composing", true);
    }

    @Test
    public void suggestPage() {
        // A separately created keyboard service stands in for the running keyboard, so the test
        // can see whether clearing history reaches a live dictionary.
        VkeyService keyboard = Robolectric.buildService(VkeyService.class).create().get();
        keyboard.dictionary.learn("xinh");
        keyboard.dictionary.flush();
        // The count of known words before clearing, used to show that clearing removes learned
        // frequencies but keeps the built-in words.
        int builtIn = keyboard.dictionary.words.size();
        tap("Gợi ý & sửa lỗi");
        switches("Hiển thị gợi ý từ", "suggest", true, "Tự động viết hoa đầu câu", "auto_cap", true,
                "Gõ nhanh dấu chấm câu", "double_space_period", true, "Bảng nhớ tạm", "clipboard", true);
        // At the right end the count is 5, and the label then reads 5, which is why the next slide
        // looks for that text. At the left end it is 1.
        slide("Số từ gợi ý được hiển thị: 3", 1f);
        assertEquals(5, prefs().getInt("suggest_count", 3));
        slide("Số từ gợi ý được hiển thị: 5", 0f);
        assertEquals(1, prefs().getInt("suggest_count", 3));
        assertNotNull(view("Số từ gợi ý được hiển thị: 1"));
        tap("Xoá lịch sử gợi ý (các từ Vkey đã học)");
        assertEquals("Đã xoá lịch sử gợi ý", ShadowToast.getTextOfLatestToast());
        // The running keyboard forgets them too, and its next save does not bring them back.
        assertTrue(keyboard.dictionary.frequencies.isEmpty());
        assertEquals(builtIn, keyboard.dictionary.words.size());
        keyboard.dictionary.learn("chào");
        keyboard.dictionary.flush();
        // A new Dictionary reads what was saved, so only the word learned after clearing may be
        // there.
        Dictionary reloaded = new Dictionary(activity);
        assertEquals(Collections.singleton("chào"), reloaded.frequencies.keySet());
    }

    @Test
    public void keysPage() {
        tap("Phím");
        switches("Hiện hàng phím số", "number_row", false, "Thêm dấu trên các phím số", "accent_hints", false,
                "Thêm số trên phím chữ", "hint_numbers", true, "Ký hiệu trên phím chữ", "symbol_hints", false,
                "Luôn hiển thị chữ hoa", "capital_labels", false, "Phím chuyển đổi ngôn ngữ", "lang_key", false,
                "Ẩn bàn phím nhanh", "hide_key", false, "Nhập bằng giọng nói", "mic_key", false,
                "Bàn phím số 3x3", "numpad_3x3", false, "Hàng phím điều hướng", "nav_row", false,
                "Vuốt phím cách", "swipe_space", true, "Bấm và giữ phím cách", "hold_space", true,
                "Vuốt tiện ích", "swipe_delete", true);
    }

    @Test
    public void sizePage() {
        tap("Kích thước & chế độ");
        // The ranges are taken from the right and left ends: portrait height goes up to 160,
        // landscape height down to 60, key text scale up to 140 and long-press delay down to 150
        // ms.
        slide("Độ cao bàn phím ở màn hình dọc: 100%", 1f);
        slide("Độ cao bàn phím ở màn hình ngang: 100%", 0f);
        slide("Cỡ chữ trên phím: 100%", 1f);
        slide("Thời gian chờ cho nhấn và giữ phím: 300 ms", 0f);
        assertEquals(160, prefs().getInt("height_portrait", 100));
        assertEquals(60, prefs().getInt("height_landscape", 100));
        assertEquals(140, prefs().getInt("text_scale", 100));
        assertEquals(150, prefs().getInt("longpress_ms", 300));
        assertNotNull(view("Độ cao bàn phím ở màn hình ngang: 60%"));
        assertTrue(radio("Bình thường").isChecked());
        radio("Một tay (bên trái)").performClick();
        idle();
        // one_hand is stored as 0 for normal, 1 for left and 2 for right.
        assertEquals(1, prefs().getInt("one_hand", 0));
        tap("Một tay (bên phải)");
        assertEquals(2, prefs().getInt("one_hand", 0));
        assertTrue(radio("Một tay (bên phải)").isChecked());
        assertFalse(radio("Một tay (bên trái)").isChecked());
        switches("Tắt chế độ toàn màn hình", "no_fullscreen", true);
    }

    @Test
    public void feedbackPage() {
        tap("Âm thanh & rung");
        switches("Âm thanh khi nhấn phím", "sound", false, "Rung khi nhấn phím", "vibrate", true,
                "Hiện nổi phím được nhấn", "popup", true);
        slide("Âm lượng: 50%", 1f);
        slide("Độ rung: 15 ms", 0f);
        assertEquals(100, prefs().getInt("sound_volume", 50));
        assertEquals(5, prefs().getInt("vibrate_ms", 15));
    }

    @Test
    public void themePage() throws Exception {
        tap("Giao diện");
        // All eight theme tiles must be on the page, the photo tile included.
        String[] names = {"Sáng", "Tối", "Xanh dương", "Hồng", "Xanh lá", "Tím", "Đen AMOLED", "Ảnh của bạn"};
        for (String name : names) assertNotNull(view(name));
        tap("Tối");
        assertEquals("dark", prefs().getString("theme", "light"));
        View preview = ((ViewGroup) view("Tối").getParent()).getChildAt(0);
        // The selected tile's preview has a stroke 3 wide and the others a stroke of 1.
        assertEquals(3, shadowOf((GradientDrawable) preview.getBackground()).getStrokeWidth());
        View other = ((ViewGroup) view("Sáng").getParent()).getChildAt(0);
        assertEquals(1, shadowOf((GradientDrawable) other.getBackground()).getStrokeWidth());
        // The photo theme without a photo opens the picker instead, as does the button.
        tap("Ảnh của bạn");
        // With no photo saved yet, choosing the photo tile keeps the old theme and starts the
        // image picker.
        assertEquals("dark", prefs().getString("theme", "light"));
        assertEquals("android.provider.action.PICK_IMAGES", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        tap("Chọn ảnh nền từ thư viện");
        // The request from the button is the one answered, with a PNG far larger than the screen.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        File image = new File(activity.getCacheDir(), "big.png");
        ImageIO.write(new java.awt.image.BufferedImage(4000, 3000, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", image);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        idle();
        assertEquals("photo", prefs().getString("theme", "light"));
        File saved = new File(activity.getFilesDir(), "theme_photo.jpg");
        // 4000 x 3000 is decoded at a quarter, the first power of two with the long side <= 1600.
        assertEquals(1000, ImageIO.read(saved).getWidth());
        // After a successful pick the photo tile is the selected one.
        assertEquals(3, shadowOf((GradientDrawable) ((ViewGroup) view("Ảnh của bạn").getParent()).getChildAt(0).getBackground()).getStrokeWidth());
        switches("Hiện viền phím", "key_borders", true);
    }

    @Test
    public void shortcutPage() {
        tap("Gõ tắt");
        switches("Cho phép gõ tắt", "shortcuts", true, "Luôn thay thế từ gõ tắt", "shortcut_replace", true);
        // The name has spaces on both sides and must be stored trimmed as "ko".
        add("  ko ", "không");
        assertTrue(ShortcutStore.loadShortcuts(new AppPrefs(activity)).contains(new Pair<>("ko", "không")));
        assertNotNull(view("không"));
        // A name already there, in any case, is replaced.
        add("KO", "khong");
        List<Pair<String, String>> list = ShortcutStore.loadShortcuts(new AppPrefs(activity));
        assertTrue(list.contains(new Pair<>("KO", "khong")));
        assertFalse(list.contains(new Pair<>("ko", "không")));
        // The header shows the list size in brackets and must match the stored count.
        assertNotNull(view("Bảng gõ tắt (" + list.size() + ")"));
        // Child 2 of the shortcut's row is its delete control.
        tap(((ViewGroup) view("KO").getParent()).getChildAt(2));
        assertEquals(list.size() - 1, ShortcutStore.loadShortcuts(new AppPrefs(activity)).size());
        assertNull(find(activity.getWindow().getDecorView(), "KO"));
        // Cancel keeps the list.
        tap("+ Thêm");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog opens with an empty name field even after earlier adds.
        assertEquals("", ((EditText) find(dialog, "Gõ tắt (VD: ko)")).getText().toString());
        tap(find(dialog, "Huỷ"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(list.size() - 1, ShortcutStore.loadShortcuts(new AppPrefs(activity)).size());
    }

    /** Adds a shortcut through the dialog: Save is enabled only once both fields hold text. */
    private void add(String name, String text) {
        tap("+ Thêm");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View content = dialog.getWindow().getDecorView();
        assertNotNull(find(content, "Thêm từ gõ tắt"));
        ((EditText) find(content, "Gõ tắt (VD: ko)")).setText(name);
        idle();
        // The name field trims as text is entered, so "  ko " reads back as "ko".
        assertEquals(name.trim(), ((EditText) find(content, "Gõ tắt (VD: ko)")).getText().toString());
        // Save stays disabled while only the name is filled.
        assertFalse(find(content, "Lưu").isEnabled());
        ((EditText) find(content, "Thay bằng (VD: không)")).setText(text);
        idle();
        tap(find(content, "Lưu"));
        // A successful save closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void footer() throws Exception {
        // The version label is shown on the home screen.
        assertNotNull(view("Phiên bản 1.20261127.0853"));
        // Once the test holds the checks' lock, the start's checks are over and none can overwrite what is set here.
        Mutex lock = Updater.INSTANCE.getLock();
        while (!lock.tryLock(null)) Thread.sleep(20);
        // A fixed time is used, and the expected label formats it with pattern HH:mm dd/MM/yyyy in
        // the JVM's default time zone.
        long time = 1767225600000L;
        Updater.longState.setValue(time);
        Updater.log.setValue("Đã có bản mới nhất");
        idle();
        assertNotNull(view("Kiểm tra lần cuối: " + new SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.ROOT).format(new Date(time))));
        assertNotNull(view("Đã có bản mới nhất"));
        // The lock is released so the check started by the button below can run.
        lock.unlock(null);
        // The button asks for a check at once, and its result shows on the status line.
        SharedPreferences updates = activity.getSharedPreferences("cap_nhat", 0);
        // The stored request time is read before the tap, so the tap must replace it.
        long requested = updates.getLong("lastRequest", 0);
        tap("Kiểm tra cập nhật");
        assertNotEquals(requested, updates.getLong("lastRequest", 0));
        // Waits up to 500 × 20 ms, or 10 s, for the status line to move off the message set above.
        for (int i = 0; i < 500 && "Đã có bản mới nhất".equals(Updater.log.getValue()); i++) Thread.sleep(20);
        idle();
        // Whatever message the check leaves must be the text on screen.
        assertNotNull(view(Updater.log.getValue()));
    }

    @Test
    public void onCreateAsksForNotifications() {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request at start uses request code 1 and asks for the notification permission first.
        assertEquals(1, request.requestCode);
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions[0]);
        // With the permission granted another start asks nothing.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // A second activity built after the grant must not request anything.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertNull(shadowOf(again).getLastRequestedPermission());
    }
}
