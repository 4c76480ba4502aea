/*
 * Renders an on-screen keyboard and turns multi-touch input into key actions for a VkeyService
 * listener. setLayout stores rows of KeyDef, layoutKeys converts their fractional widths and row
 * weights into pixel bounds, and onDraw paints each key from those bounds with the current Theme
 * and shift state. onTouchEvent keeps one KeyState per pointer id in pointers, while pressedKeys
 * and activePointer record what is drawn pressed and which pointer owns the pending long-press.
 * releasePointer ends a touch and commits by its pressCount: a plain tap, a word-deleting swipe or
 * a pick from the more-keys popup. Timed work runs through one main-looper Handler that is emptied
 * when the view detaches.
 */
package app.keyboard;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.input.dispatch.TaskRunnable;
import app.settings.AppPrefs;
import app.settings.DeleteRepeatTask;
import kotlin.Pair;
import app.ui.FontFamily;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import vn.caldefen.ime.VkeyService;

/**
 * Per-pointer state lives in KeyState.pressCount: 0 is a plain press, 1 a space swipe, 2 a delete
 * swipe, 3 a more-keys selection and 9 a finished touch. The value 9 matches no case in
 * onTouchEvent or releasePointer, so later moves and releases do nothing for that pointer beyond
 * cleanup.
 */
public final class KeyboardView extends View {

    /**
     * The pointer that owns the pending longPressRunnable; releasePointer cancels the long-press
     * only when it is handed this same state.
     */
    public KeyState activePointer;
    /**
     * Uptime in ms of the last shift touch-down, compared against the next one to detect a double
     * tap.
     */
    public long lastShiftTapTime;
    /**
     * Bound to the main looper, so the long-press and delete-repeat tasks run on the UI thread
     * alongside touch and draw calls.
     */
    public final Handler handler;
    public final TaskRunnable longPressRunnable;
    public final DeleteRepeatTask deleteRunnable;
    /**
     * Keys drawn with keyPressedColor; every key added on touch-down or slide is removed again in
     * releasePointer or when the slide leaves it.
     */
    public final HashSet<KeyDef> pressedKeys;
    /**
     * Maps MotionEvent pointer ids to their live KeyState; entries are removed on up, and all are
     * cleared on cancel.
     */
    public final HashMap<Integer, KeyState> pointers;
    public final MorePopupView popupView;
    public final android.graphics.Paint keyPaint;
    public final android.graphics.Paint textPaint;
    public final android.graphics.Paint iconPaint;
    /**
     * One RectF reused for the inset outline of each key during onDraw.
     */
    public final RectF keyRect;
    public KeyRows layout;
    public ClipChangeListener listener;
    public Theme theme;
    public AutoMode shift;
    public boolean borders;
    public boolean popupPreview;
    /**
     * Delay in ms before longPressRunnable fires; it is read each time the task is posted.
     */
    public long longPressMs;
    /**
     * Multiplier on key label, space label and hint sizes; enter labels and icons ignore it.
     */
    public float textScale;
    public boolean swipeSpace;
    public boolean swipeDelete;
    public String enterIcon;
    public String enterLabel;
    public String spaceLabel;
    /**
     * Pixels per dp, used to convert every dp distance in this class, such as the 14 dp swipe
     * threshold.
     */
    public final float density;

    /**
     * Starts with the first theme, shift OFF, borders, preview and both swipes on, and a 300 ms
     * long-press.
     */
    public KeyboardView(VkeyService context, MorePopupView popupView) {
        super(context);
        this.popupView = popupView;
        this.theme = Themes.themes.get(0);
        this.shift = AutoMode.OFF;
        this.spaceLabel = "";
        this.enterIcon = "M19,7v4H5.83l3.58,-3.59L8,6l-6,6 6,6 1.41,-1.41L5.83,13H21V7z";
        this.textScale = 1.0f;
        this.borders = true;
        this.popupPreview = true;
        this.longPressMs = 300L;
        this.swipeSpace = true;
        this.swipeDelete = true;
        // Read once, so a density change while the view lives is not picked up.
        this.density = getResources().getDisplayMetrics().density;
        // Centre alignment makes drawText's x the middle of the label.
        this.keyPaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(android.graphics.Paint.Align.CENTER);
        this.textPaint = paint;
        this.iconPaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        // Everything posted here is dropped in onDetachedFromWindow.
        this.handler = new Handler(Looper.getMainLooper());
        this.keyRect = new RectF();
        this.pointers = new HashMap<>();
        this.pressedKeys = new HashSet<>();
        this.longPressRunnable = new TaskRunnable(3, this);
        this.deleteRunnable = new DeleteRepeatTask(1, this);
    }

    /** Returns the key under the point, or else the horizontally closest key in the same row. */
    public final KeyDef keyAt(float x, float y) {
        // Without a layout there is nothing to hit, so the search returns null.
        KeyRows rowsLayout = this.layout;
        KeyDef closestKey = null;
        if (rowsLayout == null) {
            return null;
        }
        // Rows are scanned in order and the first key whose bounds contain the point wins
        // outright.
        List<LayoutSettings> rows = rowsLayout.items;
        int size = rows.size();
        int i = 0;
        while (i < size) {
            LayoutSettings row = rows.get(i);
            i++;
            for (KeyDef keyDef : (List<KeyDef>) row.items) {
                if (keyDef.bounds.contains(x, y)) {
                    return keyDef;
                }
                RectF bounds = keyDef.bounds;
                // Only keys whose vertical span covers y compete as the fallback, so a point
                // between two keys of a row snaps to the one with the nearer centre; a y outside
                // every row yields null. Example: keys centred at x 50 and 150, touch at x 120 in
                // the gap gives the second key.
                if (y >= bounds.top && y < bounds.bottom
                        && (closestKey == null || Math.abs(bounds.centerX() - x) < Math.abs(closestKey.bounds.centerX() - x))) {
                    closestKey = keyDef;
                }
            }
        }
        return closestKey;
    }

    /**
     * Converts each row's weight and each key's fractional width into pixel bounds; keys are
     * stacked from the top and laid left to right with no gaps.
     */
    public final void layoutKeys() {
        KeyRows rowsLayout = this.layout;
        if (rowsLayout != null) {
            List<LayoutSettings> rows = rowsLayout.items;
            float viewWidth = (float) getWidth();
            float viewHeight = (float) getHeight();
            // A zero-sized view leaves the bounds untouched; onSizeChanged reruns this once a real
            // size arrives.
            if (!(viewWidth <= 0.0f) && !(viewHeight <= 0.0f)) {
                int rowCount = rows.size();
                double weightSum = 0.0;
                int i = 0;
                while (i < rowCount) {
                    LayoutSettings row = rows.get(i);
                    i++;
                    // Rows share the height by weight: weights 1, 1 and 2 on a 400 px view give
                    // rows of 100, 100 and 200 px.
                    weightSum += (double) row.scaleFactor;
                }
                float totalWeight = (float) weightSum;
                float top = 0.0f;
                int rowIndex = 0;
                while (rowIndex < rowCount) {
                    LayoutSettings row = rows.get(rowIndex);
                    rowIndex++;
                    float weight = row.scaleFactor;
                    float padding = row.margin;
                    List keys = row.items;
                    // A row list whose weights sum to zero divides by zero here and gives
                    // non-finite heights.
                    float rowHeight = weight * viewHeight / totalWeight;
                    ArrayList fixedKeys = new ArrayList();
                    for (Object key : keys) {
                        if (((KeyDef) key).width == -1.0f) {
                            continue;
                        }
                        fixedKeys.add(key);
                    }
                    double fixedSum = 0.0;
                    for (Object fixedKey : fixedKeys) {
                        fixedSum += (double) ((KeyDef) fixedKey).width;
                    }
                    float fixedWidth = (float) fixedSum;
                    // keys with width -1 share the remaining row width
                    int flexCount = 0;
                    if (!keys.isEmpty()) {
                        for (Object key : keys) {
                            // The guard throws only if the count wraps past Integer.MAX_VALUE.
                            if (((KeyDef) key).width == -1.0f && ++flexCount < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    // Flexible keys split what the fixed keys and both side paddings leave, never
                    // below zero. Example: fixed widths 0.1 and 0.1, padding 0.05 and two flexible
                    // keys give (1 - 0.2 - 0.1) / 2 = 0.35 each.
                    float flexWidth = flexCount > 0 ? Math.max(0.0f, 1.0f - fixedWidth - 2 * padding) / flexCount : 0.0f;
                    float usedWidth = flexCount * flexWidth + fixedWidth;
                    // With no flexible keys the row is centred and padding is ignored: fixed
                    // widths summing to 0.8 on a 1000 px view start at x 100. With flexible keys
                    // the row starts at padding times the width, 50 px in the example above.
                    float left = flexCount == 0 ? (1.0f - usedWidth) / 2.0f * viewWidth : padding * viewWidth;
                    for (KeyDef keyDef : (List<KeyDef>) keys) {
                        float w = keyDef.width;
                        if (w == -1.0f) {
                            w = flexWidth;
                        }
                        float keyWidth = w * viewWidth;
                        float right = keyWidth + left;
                        // Bounds are written into each KeyDef in place, so keyAt and onDraw see
                        // the new geometry immediately.
                        keyDef.bounds.set(left, top, right, top + rowHeight);
                        left = right;
                    }
                    top += rowHeight;
                }
            }
        }
    }

    /**
     * Ends one pointer's touch; commit is true for an up and false for a cancel or a superseded
     * press. The pressed highlight, the pending long-press or delete repeat and the preview are
     * cleared before any output is sent.
     */
    public final void releasePointer(KeyState state, boolean commit) {
        KeyDef key = state.key;
        if (key != null) {
            this.pressedKeys.remove(key);
        }
        // A pointer that is not the active one leaves the long-press of another pointer running.
        if (Intrinsics.areEqual(this.activePointer, state)) {
            this.handler.removeCallbacks(this.longPressRunnable);
            this.activePointer = null;
        }
        // Every release of a delete key stops the repeat posted on touch-down, whatever pressCount
        // it reached.
        if ((key != null ? key.type : null) == KeyType.DELETE) {
            this.handler.removeCallbacks(this.deleteRunnable);
        }
        // Clearing the popup label and redrawing removes the preview that showAt put up.
        MorePopupView popup = this.popupView;
        if (popup.popupLabel != null) {
            popup.popupLabel = null;
            popup.invalidate();
        }
        if (commit && key != null) {

            // Only pressCount 0, 2 and 3 produce output; a space swipe (1) already moved the
            // cursor while dragging, and 9 has nothing left to commit.
            switch (state.pressCount) {
                case 0:
                    // A press flagged by state.pressed commits nothing on release.
                    if (!state.pressed) {
                        // Ordinals 1 and 2 send nothing here; the shift and delete types act on
                        // touch-down in onTouchEvent instead. CHAR keys pass their output text and
                        // other keys pass null.
                        int ordinal = key.type.ordinal();
                        if (ordinal != 1 && ordinal != 2) {
                            ClipChangeListener keyListener = this.listener;
                            if (keyListener != null) {
                                ((VkeyService) keyListener).onKeyPressed(key, key.type == KeyType.CHAR ? key.output : null);
                            }
                        }
                    }
                    break;
                case 2:
                    // swipe on delete: remove whole words before the cursor
                    ClipChangeListener deleteListener = this.listener;
                    if (deleteListener != null) {
                        // At least one word is removed even if the swipe never updated wordCount.
                        int words = Math.max(1, state.wordCount);
                        VkeyService service = (VkeyService) deleteListener;
                        InputConnection connection = service.getCurrentInputConnection();
                        if (connection != null) {
                            service.finishComposing(false);
                            // Only the 400 chars before the cursor are examined, so a deletion
                            // cannot reach further back than that.
                            CharSequence text = connection.getTextBeforeCursor(400, 0);
                            if (text != null) {
                                String before = text.toString();
                                int end = before.length();
                                int step = 0;
                                // Each step first strips chars FontFamily.isCombining accepts,
                                // then removes either one non-letter-or-digit char or a whole run
                                // of letters and digits. Example: "foo bar" with one word deletes
                                // "bar" (3 chars); "foo bar " deletes only the trailing space.
                                while (step < words) {
                                    while (end > 0 && FontFamily.isCombining(before.charAt(end - 1))) {
                                        end--;
                                    }
                                    if (end > 0 && !Character.isLetterOrDigit(before.charAt(end - 1))) {
                                        end--;
                                    } else {
                                        while (end > 0 && Character.isLetterOrDigit(before.charAt(end - 1))) {
                                            end--;
                                        }
                                    }
                                    step++;
                                }
                                // deleted counts every char removed across all steps; nothing is
                                // sent when the text before the cursor was empty.
                                int deleted = before.length() - end;
                                if (deleted > 0) {
                                    connection.deleteSurroundingText(deleted, 0);
                                    // The service's cursor record is moved back by the same count
                                    // so it stays in step with the editor.
                                    service.recordCursor(service.getCursorEnd() - deleted);
                                }
                                // Capitalisation and suggestions are refreshed even when nothing
                                // was deleted.
                                service.updateAutoCapitalize();
                                service.updateSuggestions();
                            }
                        }
                    }
                    break;
                case 3:
                    // released over the more-keys popup: commit the selected item
                    String selected = CollectionsKt.getOrNull(popup.moreItems, popup.selectedIndex);
                    // getOrNull yields null for an out-of-range selectedIndex, which commits
                    // nothing.
                    if (selected != null) {
                        ClipChangeListener moreListener = this.listener;
                        if (moreListener != null) {
                            ((VkeyService) moreListener).onKeyPressed(key, selected);
                        }
                    }
                    // The popup is emptied whether or not an item was sent.
                    popup.clearMoreItems();
                    break;
            }
        }
        // A cancelled popup selection still has to close the popup, since the commit branch above
        // did not run.
        if (state.pressCount == 3 && !commit) {
            popup.clearMoreItems();
        }
        // Marks the state finished, so any later move or release for it is ignored.
        state.pressCount = 9;
        invalidate();
    }

    /**
     * Draws text centred in bounds, shrinking it 10% at a time while it is wider than 90% of the
     * box and still above 8 dp. Example: at density 2 the floor is 16 px, so a 40 px label too
     * wide for its key steps to 36, 32.4, and so on.
     */
    public final void drawLabel(Canvas canvas, String text, RectF bounds, float fontSize, int color, boolean bold) {
        Paint paint = this.textPaint;
        paint.setTextSize(fontSize);
        paint.setColor(color);
        paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        float minSize = 8 * this.density;
        while (paint.measureText(text) > bounds.width() * 0.9f && paint.getTextSize() > minSize) {
            paint.setTextSize(paint.getTextSize() * 0.9f);
        }
        // If even the smallest size is wider than 95% of the box, an empty string is drawn rather
        // than overflowing the key.
        String safeText = paint.measureText(text) > bounds.width() * 0.95f ? "" : text;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent puts the glyphs' visual
        // middle on the box's vertical centre.
        canvas.drawText(safeText, bounds.centerX(), bounds.centerY() - ((metrics.ascent + metrics.descent) / 2), paint);
    }

    /**
     * Plain accessors; the setters below store values without redrawing unless they call
     * invalidate themselves.
     */
    public final boolean getBorders() {
        return this.borders;
    }

    public final String getEnterIcon() {
        return this.enterIcon;
    }

    public final String getEnterLabel() {
        return this.enterLabel;
    }

    public final KeyRows getLayout() {
        return this.layout;
    }

    public final ClipChangeListener getListener() {
        return this.listener;
    }

    public final long getLongPressMs() {
        return this.longPressMs;
    }

    public final boolean getPopupPreview() {
        return this.popupPreview;
    }

    public final AutoMode getShift() {
        return this.shift;
    }

    public final String getSpaceLabel() {
        return this.spaceLabel;
    }

    public final boolean getSwipeDelete() {
        return this.swipeDelete;
    }

    public final boolean getSwipeSpace() {
        return this.swipeSpace;
    }

    public final float getTextScale() {
        return this.textScale;
    }

    public final Theme getTheme() {
        return this.theme;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A null token removes every callback, so neither the long-press nor the delete repeat can
        // fire against a detached view.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Throws on a null canvas before anything is drawn.
        Intrinsics.checkNotNullParameter(canvas, "c");
        KeyRows rowsLayout = this.layout;
        if (rowsLayout != null) {
            // Keys are inset 3 dp at the sides and 4.5 dp at top and bottom, and drawn with 6 dp
            // corners, so adjacent bounds show gaps.
            float inset = this.density * 3.0f;
            float insetY = this.density * 4.5f;
            float radius = this.density * 6.0f;
            List<LayoutSettings> rows = rowsLayout.items;
            for (LayoutSettings row : rows) {

                for (Object item : row.items) {
                    KeyDef key = (KeyDef) item;

                    RectF bounds = key.bounds;
                    boolean functionKey = key.functionKey;
                    KeyType type = key.type;
                    float left = bounds.left + inset;
                    float top = bounds.top + insetY;
                    float right = bounds.right - inset;
                    float bottom = bounds.bottom - insetY;

                    // Each key is drawn into this reused rect from its inset bounds.
                    RectF r = this.keyRect;
                    r.set(left, top, right, bottom);

                    boolean pressed = this.pressedKeys.contains(key);
                    // Order of precedence: pressed, then locked shift, then function keys in
                    // funcKeyColor, then keyColor.
                    int bg = pressed ? this.theme.keyPressedColor : type == KeyType.SHIFT && this.shift == AutoMode.LOCKED ? this.theme.keyPressedColor : functionKey ? this.theme.funcKeyColor : this.theme.keyColor;
                    Paint bgPaint = this.keyPaint;
                    // With borders, each key gets a background, and a shadow 1.2 dp lower is drawn
                    // first when the theme's shadowColor is non-zero; without borders only pressed
                    // keys get any background.
                    if (this.borders) {
                        int shadow = this.theme.shadowColor;
                        if (shadow != 0) {
                            bgPaint.setColor(shadow);
                            float offset = 1.2f * this.density;
                            canvas.drawRoundRect(r.left, offset + r.top, r.right, offset + r.bottom, radius, radius, bgPaint);
                        }
                        bgPaint.setColor(bg);
                        canvas.drawRoundRect(r, radius, radius, bgPaint);
                    } else if (pressed) {
                        bgPaint.setColor(bg);
                        canvas.drawRoundRect(r, radius, radius, bgPaint);
                    }
                    float h = r.height();
                    // Icons are sized to half the key's inset height; label sizes are chosen per
                    // type below.
                    float textSize = 0.5f * h;
                    int textColor = this.theme.textColor;
                    Paint iconPaint = this.iconPaint;

                    iconPaint.setColor(textColor);

                    // Dispatch is by the KeyType's declaration order; any ordinal without a case
                    // draws key.label as text.
                    switch (type.ordinal()) {
                        case 1:
                            // Ordinal 0 of shift picks shiftIconOff, 3 picks shiftIconLocked and
                            // any other value shiftIconOn.
                            int shiftOrdinal = this.shift.ordinal();
                            String shiftIconOff = "M12,3.5L2.5,13H8v7.5h8V13h5.5L12,3.5zM14,11v7.5h-4V11H7.3L12,6.3l4.7,4.7H14z";
                            String shiftIconLocked = "M12,2.5L2.5,12H8v5h8v-5h5.5zM8,19h8v2.5H8z";
                            String shiftIconOn = "M12,3.5L2.5,13H8v7.5h8V13h5.5z";
                            String shiftIcon;

                            switch (shiftOrdinal) {
                                case 0:
                                    shiftIcon = shiftIconOff;
                                    break;
                                case 3:
                                    shiftIcon = shiftIconLocked;
                                    break;
                                default:
                                    shiftIcon = shiftIconOn;
                                    break;
                            }

                            // Any shift state but OFF tints the icon with accentColor; iconPaint
                            // is reset to textColor before the next key.
                            if (this.shift != AutoMode.OFF) {
                                iconPaint.setColor(this.theme.accentColor);
                            }
                            IconRenderer.drawIconInRect(canvas, shiftIcon, r, textSize, iconPaint);
                            break;
                        case 2:
                            IconRenderer.drawIconInRect(canvas, "M22,3H7c-0.69,0 -1.23,0.35 -1.59,0.88L0,12l5.41,8.11c0.36,0.53 0.9,0.89 1.59,0.89h15c1.1,0 2,-0.9 2,-2V5c0,-1.1 -0.9,-2 -2,-2zM19,15.59L17.59,17 14,13.41 10.41,17 9,15.59 12.59,12 9,8.41 10.41,7 14,10.59 17.59,7 19,8.41 15.41,12 19,15.59z", r, textSize, iconPaint);
                            break;
                        case 3:
                            // The space label uses the hint colour at 30% of the key height,
                            // scaled by textScale.
                            drawLabel(canvas, this.spaceLabel, r, textScale * (h * 0.3f), this.theme.hintColor, false);
                            break;
                        case 4:
                            // A non-null enterLabel takes precedence over any icon and is drawn
                            // bold at 30% of the height, without textScale.
                            String enterText = this.enterLabel;
                            if (enterText != null) {
                                drawLabel(canvas, enterText, r, h * 0.3f, this.theme.textColor, true);
                            } else {
                                // A null enterIcon falls back to the same path the constructor
                                // assigns.
                                String icon = this.enterIcon != null ? this.enterIcon : "M19,7v4H5.83l3.58,-3.59L8,6l-6,6 6,6 1.41,-1.41L5.83,13H21V7z";
                                IconRenderer.drawIconInRect(canvas, icon, r, textSize, iconPaint);
                            }
                            break;
                        case 9:
                            IconRenderer.drawIconInRect(canvas, "M11.99,2C6.47,2 2,6.48 2,12s4.47,10 9.99,10C17.52,22 22,17.52 22,12S17.52,2 11.99,2zM18.92,8h-2.95c-0.32,-1.25 -0.78,-2.45 -1.38,-3.56 1.84,0.63 3.37,1.91 4.33,3.56zM12,4.04c0.83,1.2 1.48,2.53 1.91,3.96h-3.82c0.43,-1.43 1.08,-2.76 1.91,-3.96zM4.26,14C4.1,13.36 4,12.69 4,12s0.1,-1.36 0.26,-2h3.38c-0.08,0.66 -0.14,1.32 -0.14,2 0,0.68 0.06,1.34 0.14,2H4.26zM5.08,16h2.950c0.32,1.25 0.78,2.45 1.38,3.56 -1.84,-0.63 -3.37,-1.9 -4.33,-3.56zM8.03,8H5.08c0.96,-1.66 2.49,-2.93 4.33,-3.56C8.81,5.55 8.35,6.75 8.03,8zM12,19.96c-0.83,-1.2 -1.48,-2.53 -1.91,-3.96h3.82c-0.43,1.43 -1.08,2.76 -1.91,3.96zM14.34,14H9.66c-0.09,-0.66 -0.16,-1.32 -0.16,-2 0,-0.68 0.07,-1.35 0.16,-2h4.68c0.09,0.65 0.16,1.32 0.16,2 0,0.68 -0.07,1.34 -0.16,2zM14.59,19.56c0.6,-1.11 1.06,-2.31 1.38,-3.56h2.95c-0.96,1.65 -2.49,2.93 -4.33,3.56zM16.36,14c0.08,-0.66 0.14,-1.32 0.14,-2 0,-0.68 -0.06,-1.34 -0.14,-2h3.38c0.16,0.64 0.26,1.31 0.26,2s-0.1,1.36 -0.26,2h-3.38z".replace("h2.950c", "h2.95c"), r, textSize * 0.9f, iconPaint);
                            break;
                        case 10:
                            IconRenderer.drawIconInRect(canvas, "M20,3H4c-1.1,0 -1.99,0.9 -1.99,2L2,15c0,1.1 0.9,2 2,2h16c1.1,0 2,-0.9 2,-2V5c0,-1.1 -0.9,-2 -2,-2zM11,6h2v2h-2V6zM11,9h2v2h-2V9zM8,6h2v2H8V6zM8,9h2v2H8V9zM7,11H5V9h2v2zM7,8H5V6h2v2zM16,15H8v-2h8v2zM16,11h-2V9h2v2zM16,8h-2V6h2v2zM19,11h-2V9h2v2zM19,8h-2V6h2v2zM12,23l4,-4H8l4,4z", r, textSize, iconPaint);
                            break;
                        case 11:
                            IconRenderer.drawIconInRect(canvas, "M12,14c1.66,0 2.99,-1.34 2.99,-3L15,5c0,-1.66 -1.34,-3 -3,-3S9,3.34 9,5v6c0,1.66 1.34,3 3,3zM17.3,11c0,3 -2.54,5.1 -5.3,5.1S6.7,14 6.7,11H5c0,3.41 2.72,6.23 6,6.72V21h2v-3.28c3.28,-0.48 6,-3.3 6,-6.72h-1.7z", r, textSize, iconPaint);
                            break;
                        case 12:
                            IconRenderer.drawIconInRect(canvas, "M15.41,7.41L14,6l-6,6 6,6 1.41,-1.41L10.83,12z", r, textSize, iconPaint);
                            break;
                        case 13:
                            IconRenderer.drawIconInRect(canvas, "M10,6L8.59,7.41 13.17,12l-4.58,4.59L10,18l6,-6z", r, textSize, iconPaint);
                            break;
                        case 14:
                            IconRenderer.drawIconInRect(canvas, "M7.41,15.41L12,10.83l4.59,4.58L18,14l-6,-6 -6,6z", r, textSize, iconPaint);
                            break;
                        case 15:
                            IconRenderer.drawIconInRect(canvas, "M7.41,8.59L12,13.17l4.59,-4.58L18,10l-6,6 -6,-6z", r, textSize, iconPaint);
                            break;
                        default:
                            String label = key.label;
                            // With h = 100 px and textScale 1, "a" draws at 50 px, "." at 48,
                            // "abc" at 36 and any function key at 32, in bold.
                            boolean singleAlnum = label.length() == 1 && Character.isLetterOrDigit(label.charAt(0));
                            // Function keys use the smaller size even when their label is a single
                            // letter or digit.
                            if (functionKey) {
                                textSize = 0.32f * h;
                            } else if (!singleAlnum) {
                                textSize = (label.length() == 1 ? 0.48f : 0.36f) * h;
                            }
                            // Labels of function keys are drawn bold.
                            drawLabel(canvas, label, r, textSize * textScale, this.theme.textColor, key.functionKey);

                            String hint = key.hint;
                            if (hint != null) {
                                // The hint is drawn with textPaint, whose centre alignment puts
                                // its middle at 0.2 h from the right edge and its baseline 0.3 h
                                // below the top. Example: h = 100 px and textScale 1 give a 26 px
                                // hint centred 20 px from the right, baseline 30 px down.
                                float hintSize = 0.26f * h * textScale;
                                Paint hintPaint = textPaint;

                                hintPaint.setTextSize(hintSize);
                                hintPaint.setColor(theme.hintColor);
                                hintPaint.setTypeface(Typeface.DEFAULT);
                                canvas.drawText(hint, r.right - 0.2f * h, h * 0.3f + r.top, hintPaint);
                            }
                            break;
                    }
                }
            }

        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Recomputes key bounds for the new size; the old and new sizes are not compared.
        layoutKeys();
    }

    /**
     * Down events fall out of the switch to the press-start code at the bottom; move, up and
     * cancel return from inside it. Every event is consumed.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        int index = e.getActionIndex();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // One move event carries every pointer, so each tracked pointer is updated from
                // its own coordinates.
                int pointerCount = e.getPointerCount();

                for (int i = 0; i < pointerCount; i++) {

                    KeyState state = this.pointers.get(e.getPointerId(i));
                    if (state != null) {
                        float x = e.getX(i);
                        float y = e.getY(i);
                        KeyDef key = state.key;
                        float downX = state.downX;
                        if (key == null) {
                            continue;
                        }
                        KeyType keyType = key.type;
                        // Only states 0 to 3 react to movement; 9 falls through untouched.
                        switch (state.pressCount) {
                            case 0:
                                float dx = x - downX;
                                // Space enters swipe mode after 14 dp of drag either way and
                                // cancels its long-press; the anchor starts at the crossing point,
                                // not the down point.
                                if (keyType == KeyType.SPACE && this.swipeSpace && Math.abs(dx) > 14 * this.density) {
                                    state.pressCount = 1;
                                    state.anchorX = x;
                                    this.handler.removeCallbacks(this.longPressRunnable);
                                    this.activePointer = null;
                                } else if (keyType == KeyType.DELETE && this.swipeDelete && dx < -24 * this.density) {
                                    state.pressCount = 2;
                                    this.handler.removeCallbacks(this.deleteRunnable);
                                    this.handler.removeCallbacks(this.longPressRunnable);
                                    this.activePointer = null;
                                } else if (keyType == KeyType.CHAR && !state.pressed) {
                                    // An unflagged CHAR press slides to whichever CHAR key keyAt
                                    // now reports, moving the highlight and preview with it.
                                    KeyDef newKey = keyAt(x, y);
                                    if (newKey != null && !newKey.equals(key) && newKey.type == KeyType.CHAR) {
                                        this.pressedKeys.remove(key);
                                        state.key = newKey;
                                        this.pressedKeys.add(newKey);
                                        if (this.popupPreview) {
                                            this.popupView.showAt(this, newKey, newKey.label, this.theme);
                                        }
                                        this.activePointer = state;
                                        this.handler.removeCallbacks(this.longPressRunnable);
                                        // The long-press is restarted from zero for the new key,
                                        // and only when it has more keys.
                                        if (!newKey.moreKeys.isEmpty()) {
                                            this.handler.postDelayed(this.longPressRunnable, this.longPressMs);
                                        }
                                        invalidate();
                                    }
                                }
                                break;
                            case 1:
                                // swipe on space moves the cursor by arrow key events
                                float stepWidth = 11 * this.density;
                                // Steps are 11 dp of horizontal drag measured from anchorX.
                                float anchor = state.anchorX;
                                // The cast truncates toward zero, and the anchor moves by whole
                                // steps only, so the remainder carries over. At density 2 a step
                                // is 22 px: a 50 px drag sends 2 right-arrow events and leaves 6
                                // px toward the next.
                                int steps = (int) ((x - anchor) / stepWidth);
                                if (steps != 0) {
                                    state.anchorX = steps * stepWidth + anchor;
                                    ClipChangeListener cursorListener = this.listener;
                                    if (cursorListener != null) {
                                        VkeyService service = (VkeyService) cursorListener;
                                        service.finishComposing(false);
                                        // Negative steps send left arrows and positive steps right
                                        // arrows, one down-up pair per step, after any composing
                                        // text is finished.
                                        int keyCode = steps < 0 ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT;
                                        int count = Math.abs(steps);
                                        for (int sent = 0; sent < count; sent++) {
                                            service.sendDownUpKeyEvents(keyCode);
                                        }
                                    }
                                }
                                break;
                            case 2:
                                // One word per 28 dp of leftward drag from the down point, at
                                // least one. Example: at density 2, a 130 px drag gives 130 / 56 =
                                // 2 words.
                                int words = Math.max(1, (int) ((downX - x) / (28 * this.density)));
                                if (words != state.wordCount) {
                                    state.wordCount = words;
                                    // The preview shows one minus sign per word and is redrawn
                                    // only when the count changes.
                                    this.popupView.showAt(this, key, StringsKt.repeat("\u2212", words), this.theme);
                                }
                                break;
                            case 3:
                                MorePopupView popup = this.popupView;
                                RectF bounds = popup.moreBounds;
                                if (!popup.moreItems.isEmpty()) {
                                    // The pair returned by relativeOffset is added to the touch
                                    // point before it is measured against moreBounds.
                                    Pair<Float, Float> offset = popup.relativeOffset(this);
                                    float offsetX = offset.getFirst();
                                    float offsetY = offset.getSecond();
                                    // Column and row are clamped into the grid, so dragging past
                                    // an edge keeps the edge cell selected.
                                    int column = RangesKt.coerceIn((int) ((x + offsetX - bounds.left) / popup.cellWidth), 0, popup.columns - 1);
                                    int itemCount = popup.moreItems.size();
                                    int columns = popup.columns;
                                    // Rows are the item count divided by columns, rounded up: 5
                                    // items in 3 columns make 2 rows.
                                    int rows = (itemCount + columns - 1) / columns;
                                    int row = RangesKt.coerceIn((int) ((y + offsetY - bounds.top) / popup.cellHeight), 0, rows - 1);
                                    // The last row may be partly empty, so the index is capped at
                                    // the last item: row 1, column 2 of 5 items gives 5, capped to
                                    // 4.
                                    int newIndex = Math.min(popup.moreItems.size() - 1, row * popup.columns + column);
                                    if (newIndex != popup.selectedIndex) {
                                        popup.selectedIndex = newIndex;
                                        popup.invalidate();
                                    }
                                }
                                break;
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancel releases every pointer without output and forgets them all.
                for (KeyState state : this.pointers.values()) {
                    releasePointer(state, false);
                }
                this.pointers.clear();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Only the pointer that went up is removed and committed; the others stay live.
                KeyState released = this.pointers.remove(Integer.valueOf(e.getPointerId(index)));
                if (released != null) {
                    releasePointer(released, true);
                }
                return true;
            default:
                return true;
        }
        // A new touch while the more-keys popup is open closes it and marks every existing pointer
        // finished, so none of them can commit a selection.
        if (this.popupView.getMoreVisible()) {
            this.popupView.clearMoreItems();
            for (KeyState state : this.pointers.values()) {
                state.pressCount = 9;
            }
        }
        // a new touch commits character keys still held by other pointers
        List<KeyState> held = CollectionsKt.toList(this.pointers.values());
        // The list copy lets releasePointer run while the map is iterated. Released states stay in
        // pointers with pressCount 9, so their eventual up only cleans up.
        for (KeyState keyState : held) {
            if (keyState.pressCount == 0) {
                KeyDef keyDef = keyState.key;
                if ((keyDef != null ? keyDef.type : null) == KeyType.CHAR) {
                    releasePointer(keyState, true);
                }
            }
        }
        // Every touch-down gets a KeyState, even off every key, so its later up finds an entry.
        float x = e.getX(index);
        KeyDef hit = keyAt(x, e.getY(index));
        int pointerId = e.getPointerId(index);
        KeyState state = new KeyState(pointerId, hit, x);
        this.pointers.put(pointerId, state);
        if (hit != null) {
            KeyDef key = state.key;
            if (key != null) {
                KeyType keyType = key.type;
                this.pressedKeys.add(key);
                ClipChangeListener feedbackListener = this.listener;
                if (feedbackListener != null) {
                    VkeyService service = (VkeyService) feedbackListener;
                    AppPrefs prefs = service.prefs;
                    // Vibration is on unless the "vibrate" preference is false.
                    if (prefs.sharedPreferences.getBoolean("vibrate", true)) {
                        try {
                            // The duration is kept within 5 to 80 ms (default 15), at the default
                            // amplitude. Any failure is caught so haptics cannot stop
                            // the key from being handled.
                            long vibrateMs = RangesKt.coerceIn(service.prefs.sharedPreferences.getInt("vibrate_ms", 15), 5L, 80L);
                            Vibrator vibrator = (Vibrator) service.getVibrator();
                            if (vibrator != null) {
                                vibrator.vibrate(VibrationEffect.createOneShot(vibrateMs, VibrationEffect.DEFAULT_AMPLITUDE));
                            }
                        } catch (Throwable t) {
                            kotlin.ResultKt.createFailure(t);
                        }
                    }
                    // Sound is off unless the "sound" preference is true.
                    if (service.prefs.sharedPreferences.getBoolean("sound", false)) {
                        int ordinal = keyType.ordinal();
                        // Ordinal 2 (delete) plays the delete click, 3 (space) the spacebar
                        // click, 4 (enter) the return click, and all others the standard click.
                        // Volume is a percentage, so the default 50 gives 0.5.
                        int effect = ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? AudioManager.FX_KEYPRESS_STANDARD : AudioManager.FX_KEYPRESS_RETURN : AudioManager.FX_KEYPRESS_SPACEBAR : AudioManager.FX_KEYPRESS_DELETE;
                        AudioManager audioManager = (AudioManager) service.getAudioManager();
                        if (audioManager != null) {
                            audioManager.playSoundEffect(effect, service.prefs.sharedPreferences.getInt("sound_volume", 50) / 100.0f);
                        }
                    }
                }
                // Delete fires once at touch-down, and its repeat task is posted 400 ms later; any
                // earlier repeat is removed first so only one is pending.
                if (keyType == KeyType.DELETE) {
                    ClipChangeListener deleteListener = this.listener;
                    if (deleteListener != null) {
                        ((VkeyService) deleteListener).onKeyPressed(key, null);
                    }
                    Handler handler = this.handler;
                    DeleteRepeatTask repeat = this.deleteRunnable;
                    handler.removeCallbacks(repeat);
                    handler.postDelayed(repeat, 400L);
                } else if (keyType == KeyType.SHIFT) {
                    long now = SystemClock.uptimeMillis();
                    // Two shift touch-downs less than 300 ms apart count as a double tap; the time
                    // is recorded either way.
                    boolean doubleTap = now - this.lastShiftTapTime < 300L;
                    this.lastShiftTapTime = now;
                    ClipChangeListener shiftListener = this.listener;
                    if (shiftListener != null) {
                        ((VkeyService) shiftListener).toggleShift(doubleTap, false);
                    }
                }
                // The preview appears only for CHAR keys and only when popupPreview is on.
                if (keyType == KeyType.CHAR && this.popupPreview) {
                    this.popupView.showAt(this, key, key.label, this.theme);
                }
                // Keys with more keys, plus space, shift and enter, start the long-press timer and
                // become the active pointer, replacing any timer another pointer had.
                if (!key.moreKeys.isEmpty() || keyType == KeyType.SPACE || keyType == KeyType.SHIFT || keyType == KeyType.ENTER) {
                    this.activePointer = state;
                    this.handler.removeCallbacks(this.longPressRunnable);
                    this.handler.postDelayed(this.longPressRunnable, this.longPressMs);
                }
                invalidate();
            }
        }
        return true;
    }

    /**
     * Stored only; the change shows on the next draw.
     */
    public final void setBorders(boolean borders) {
        this.borders = borders;
    }

    public final void setEnterIcon(String enterIcon) {
        this.enterIcon = enterIcon;
    }

    public final void setEnterLabel(String enterLabel) {
        this.enterLabel = enterLabel;
    }

    /**
     * Computes bounds for the new rows at once when the view already has a size, then redraws.
     */
    public final void setLayout(KeyRows layout) {
        this.layout = layout;
        layoutKeys();
        invalidate();
    }

    public final void setListener(ClipChangeListener listener) {
        this.listener = listener;
    }

    public final void setLongPressMs(long longPressMs) {
        this.longPressMs = longPressMs;
    }

    public final void setPopupPreview(boolean popupPreview) {
        this.popupPreview = popupPreview;
    }

    /**
     * Throws on null; redraws only when the mode actually changes.
     */
    public final void setShift(AutoMode shift) {
        Intrinsics.checkNotNullParameter(shift, "v");
        if (this.shift != shift) {
            this.shift = shift;
            invalidate();
        }
    }

    /**
     * Throws on null; the new label appears on the next draw.
     */
    public final void setSpaceLabel(String spaceLabel) {
        Intrinsics.checkNotNullParameter(spaceLabel, "<set-?>");
        this.spaceLabel = spaceLabel;
    }

    public final void setSwipeDelete(boolean swipeDelete) {
        this.swipeDelete = swipeDelete;
    }

    public final void setSwipeSpace(boolean swipeSpace) {
        this.swipeSpace = swipeSpace;
    }

    /**
     * Stored only; label sizes change on the next draw.
     */
    public final void setTextScale(float textScale) {
        this.textScale = textScale;
    }

    /**
     * Throws on null; every key is redrawn with the new colours.
     */
    public final void setTheme(Theme theme) {
        Intrinsics.checkNotNullParameter(theme, "v");
        this.theme = theme;
        invalidate();
    }
}
