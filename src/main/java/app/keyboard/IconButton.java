/*
 * Custom key view that draws an SVG-path icon, a text label, or both over an optional rounded
 * background, and reports taps through onClick. onTouchEvent sets pressed on touch down and clears
 * it on release or cancel, calling invalidate each time so onDraw repaints with or without the
 * pressed highlight. onClick runs on a release only while pressed is set. Icons are drawn through
 * IconRenderer.drawIcon.
 */
package app.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


public final class IconButton extends View {
    public int bgColor;
    public int color;
    public final Paint keyPaint;
    /**
     * Pixels per dp, read once at construction and used to size the corner radius, inset and text.
     */
    public final float density;
    public String icon;
    public String label;
    public Function0 onClick;
    public boolean pressed;
    public final Paint textPaint;

    /**
     * Starts black with no background.
     */
    public IconButton(Context context, String icon, String label) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.icon = icon;
        this.label = label;
        this.color = Color.BLACK;
        this.keyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint = textPaint;
        this.density = getResources().getDisplayMetrics().density;
    }

    public final int getBgColor() {
        return this.bgColor;
    }

    public final int getColor() {
        return this.color;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Function0 getOnClick() {
        return this.onClick;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        float dp = this.density;
        float radius = 8 * dp;
        Paint paint = this.keyPaint;
        if (this.bgColor != 0 || this.pressed) {
            // Pressed state uses the foreground color at low alpha
            paint.setColor(this.pressed ? this.color & 0xFFFFFF | 0x33000000 : this.bgColor);
            float pad = 3 * dp;
            // The rect is inset 3 dp on each side with 8 dp corners. A 100x60 px key at density 2
            // gets a rect from (6,6) to (94,54).
            canvas.drawRoundRect(pad, pad, getWidth() - pad, getHeight() - pad, radius, radius, paint);
        }
        paint.setColor(this.color);
        String icon = this.icon;
        String label = this.label;
        // This is 45% of the shorter side, so a 100x60 key gets an icon 27 px across.
        float iconSize = Math.min(getWidth(), getHeight()) * 0.45f;
        Paint textPaint = this.textPaint;
        if (icon != null && label != null) {
            // With both set, the icon shrinks to 85% and centres at 40% of the height, leaving the
            // lower part for the label, whose baseline sits at 82%.
            IconRenderer.drawIcon(canvas, icon, getWidth() / 2.0f, getHeight() * 0.4f, iconSize * 0.85f, paint);
            textPaint.setColor(this.color);
            textPaint.setTextSize(Math.min(12 * dp, getHeight() * 0.2f));
            canvas.drawText(label, getWidth() / 2.0f, getHeight() * 0.82f, textPaint);
            return;
        }
        if (icon != null) {
            IconRenderer.drawIcon(canvas, icon, getWidth() / 2.0f, getHeight() / 2.0f, iconSize, paint);
        } else if (label != null) {
            textPaint.setColor(this.color);
            textPaint.setTextSize(Math.min(15 * dp, getHeight() * 0.33f));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Shifting the baseline by half of ascent plus descent centres the glyphs vertically:
            // with ascent -30 and descent 8 the baseline lands 11 px below the middle.
            canvas.drawText(label, getWidth() / 2.0f, (getHeight() / 2.0f) - ((fm.ascent + fm.descent) / 2), textPaint);
        }
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent e) {
        Function0 listener;
        Intrinsics.checkNotNullParameter(e, "e");
        int action = e.getActionMasked();
        // Returning true for every action keeps the rest of the gesture coming to this view.
        if (action == MotionEvent.ACTION_DOWN) {
            this.pressed = true;
            invalidate();
            return true;
        }
        if (action != MotionEvent.ACTION_UP) {
            // Moves and other actions are consumed without changing state.
            if (action != MotionEvent.ACTION_CANCEL) {
                return true;
            }
            this.pressed = false;
            invalidate();
            return true;
        }
        if (this.pressed && (listener = this.onClick) != null) {
            listener.invoke();
        }
        this.pressed = false;
        invalidate();
        return true;
    }

    public final void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setOnClick(Function0 onClick) {
        this.onClick = onClick;
    }
}
