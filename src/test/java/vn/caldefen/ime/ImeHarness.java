package vn.caldefen.ime;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.lang.reflect.Method;
import java.time.Duration;

import app.keyboard.KeyDef;
import app.keyboard.KeyType;
import app.keyboard.KeyboardPanel;
import app.keyboard.KeyboardView;
import app.keyboard.LayoutSettings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.settings.AppPrefs;

/**
 * The host's part of typing, for tests: VkeyService created with Robolectric.buildService and given
 * a text field the way the system starts input (doStartInput, then onStartInputView), its keyboard
 * view laid out under the field, keys pressed through KeyboardView.onTouchEvent, and the field's
 * selection changes reported back to onUpdateSelection later, as the system does.
 */
public final class ImeHarness {
    public final Activity activity;
    public final EditText field;
    public final VkeyService service;
    public final KeyboardPanel panel;
    public final KeyboardView keyboard;
    public EditorInfo editorInfo;
    /** While set, touches run nothing posted, so the field's reports wait until a test lets them through. */
    public boolean reportsLate;

    public ImeHarness() {
        this(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, 0);
    }

    public ImeHarness(int inputType, int imeOptions) {
        activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        service = Robolectric.buildService(VkeyService.class).create().get();
        field = new Field(activity, this);
        field.setInputType(inputType);
        field.setImeOptions(imeOptions);
        panel = (KeyboardPanel) service.onCreateInputView();
        keyboard = panel.getKeyboard();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(field, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(panel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(root);
        field.requestFocus();
        startInput();
    }

    /** Binds the field as the system does when it gains focus and the keyboard is shown. */
    public void startInput() {
        editorInfo = new EditorInfo();
        InputConnection ic = field.onCreateInputConnection(editorInfo);
        try {
            Method doStartInput = android.inputmethodservice.InputMethodService.class
                    .getDeclaredMethod("doStartInput", InputConnection.class, EditorInfo.class, boolean.class);
            doStartInput.setAccessible(true);
            doStartInput.invoke(service, ic, editorInfo, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        service.onStartInputView(editorInfo, false);
        idle();
    }

    /** The app's settings, for a test to set before the harness starts. */
    public static SharedPreferences prefs() {
        return new AppPrefs(RuntimeEnvironment.getApplication()).sharedPreferences;
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass on the main looper, running what was posted for it. */
    public void wait(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public String text() {
        return field.getText().toString();
    }

    /** The first key of the current layout with this type and (if not null) this label, ignoring case. */
    public KeyDef key(KeyType type, String label) {
        for (LayoutSettings row : keyboard.layout.items) {
            for (Object o : row.items) {
                KeyDef k = (KeyDef) o;
                if (k.type == type && (label == null || k.label.equalsIgnoreCase(label))) return k;
            }
        }
        throw new AssertionError("no key " + type + " " + label);
    }

    public KeyDef key(String label) {
        return key(KeyType.CHAR, label);
    }

    public KeyDef key(KeyType type) {
        return key(type, null);
    }

    /** Presses and releases each character's key on the current layout. */
    public void type(String chars) {
        for (int i = 0; i < chars.length(); i++) {
            tap(key(String.valueOf(chars.charAt(i))));
        }
    }

    public void tap(KeyDef key) {
        down(key);
        up(key);
    }

    public void down(KeyDef key) {
        touch(MotionEvent.ACTION_DOWN, key.bounds.centerX(), key.bounds.centerY());
    }

    public void up(KeyDef key) {
        touch(MotionEvent.ACTION_UP, key.bounds.centerX(), key.bounds.centerY());
    }

    public void move(float x, float y) {
        touch(MotionEvent.ACTION_MOVE, x, y);
    }

    private long downTime;

    /** A second finger goes down on key while the first stays on held. */
    public void secondFingerDown(KeyDef held, KeyDef key) {
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[0].id = 0;
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = held.bounds.centerX();
        coords[0].y = held.bounds.centerY();
        coords[1].x = key.bounds.centerX();
        coords[1].y = key.bounds.centerY();
        int action = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        keyboard.onTouchEvent(e);
        e.recycle();
        idle();
    }

    public void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) downTime = now;
        MotionEvent e = MotionEvent.obtain(downTime, now, action, x, y, 0);
        keyboard.onTouchEvent(e);
        e.recycle();
        if (!reportsLate) idle();
    }

    /**
     * Reports the field's selection and composing span to the keyboard as the system does: once
     * after a batch edit ends (not for each step inside it), only when they changed, and later.
     */
    private static final class Field extends EditText {
        private final ImeHarness harness;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private boolean inBatch;
        private int lastStart, lastEnd, lastComposingStart = -1, lastComposingEnd = -1;

        Field(Context context, ImeHarness harness) {
            super(context);
            this.harness = harness;
        }

        @Override
        public void onBeginBatchEdit() {
            inBatch = true;
        }

        @Override
        public void onEndBatchEdit() {
            inBatch = false;
            report();
        }

        @Override
        protected void onSelectionChanged(int selStart, int selEnd) {
            super.onSelectionChanged(selStart, selEnd);
            if (harness != null && !inBatch) report();
        }

        private void report() {
            int oldStart = lastStart, oldEnd = lastEnd;
            int start = getSelectionStart(), end = getSelectionEnd();
            int composingStart = BaseInputConnection.getComposingSpanStart(getText());
            int composingEnd = BaseInputConnection.getComposingSpanEnd(getText());
            if (start == oldStart && end == oldEnd && composingStart == lastComposingStart && composingEnd == lastComposingEnd) return;
            lastStart = start;
            lastEnd = end;
            lastComposingStart = composingStart;
            lastComposingEnd = composingEnd;
            handler.post(() -> harness.service.onUpdateSelection(oldStart, oldEnd, start, end, composingStart, composingEnd));
        }
    }
}
