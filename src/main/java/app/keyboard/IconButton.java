package app.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Draws an icon, a label or both, centred in the view. onClick fires only on a release that ends a
 * press this view saw.
 */
public final class IconButton extends View {
    public int bgColor;
    public int color;
    public final Paint keyPaint;
    public final float density;
    public String icon;
    public String label;
    public Function0 onClick;
    public boolean pressed;
    public final Paint textPaint;

    /**
     * Starts black with no background. Paint(1) turns anti-aliasing on.
     */
    public IconButton(Context context, String icon, String label) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.icon = icon;
        this.label = label;
        this.color = -16777216;
        Paint paint = new Paint(1);
        this.keyPaint = paint;
        Paint paint2 = new Paint(1);
        paint2.setTextAlign(Paint.Align.CENTER);
        this.textPaint = paint2;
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
    public final void onDraw(Canvas c) {
        Intrinsics.checkNotNullParameter(c, "c");
        float d = this.density;
        float radius = 8 * d;
        Paint p = this.keyPaint;
        // A bgColor of 0 skips the background unless the view is pressed. When pressed, the RGB is
        // kept and the alpha is replaced: 0xFF000000 becomes 0x33000000.
        if (this.bgColor != 0 || this.pressed) {
            // Pressed state uses the foreground color at low alpha
            p.setColor(this.pressed ? this.color & 16777215 | 855638016 : this.bgColor);
            // The rounded rect is inset 3 dp on every side and has 8 dp corners.
            float pad = 3 * d;
            c.drawRoundRect(pad, pad, getWidth() - pad, getHeight() - pad, radius, radius, p);
        }
        p.setColor(this.color);
        String icon = this.icon;
        String label = this.label;
        // The icon takes 45% of the shorter side. With a label it shrinks to 85% of that and is
        // centred at 40% of the height, with the label baseline at 82%.
        float iconSize = Math.min(getWidth(), getHeight()) * 0.45f;
        Paint tp = this.textPaint;
        if (icon != null && label != null) {
            HashMap hashMap = IconRenderer.pathCache;
            IconRenderer.drawIcon(c, icon, getWidth() / 2.0f, getHeight() * 0.4f, iconSize * 0.85f, p);
            tp.setColor(this.color);
            // Label text is capped at 12 dp or 20% of the height, whichever is smaller.
            tp.setTextSize(Math.min(12 * d, getHeight() * 0.2f));
            c.drawText(label, getWidth() / 2.0f, getHeight() * 0.82f, tp);
            return;
        }
        if (icon != null) {
            HashMap hashMap2 = IconRenderer.pathCache;
            IconRenderer.drawIcon(c, icon, getWidth() / 2.0f, getHeight() / 2.0f, iconSize, p);
        } else if (label != null) {
            tp.setColor(this.color);
            tp.setTextSize(Math.min(15 * d, getHeight() * 0.33f));
            Paint.FontMetrics fm = tp.getFontMetrics();
            // ascent is negative, so subtracting half of ascent + descent centres the glyphs
            // vertically around the middle.
            c.drawText(label, getWidth() / 2.0f, (getHeight() / 2.0f) - ((fm.ascent + fm.descent) / 2), tp);
        }
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent e) {
        Function0 function0;
        Intrinsics.checkNotNullParameter(e, "e");
        int action = e.getActionMasked();
        // DOWN only marks the view pressed. The click waits for UP.
        if (action == 0) {
            this.pressed = true;
            invalidate();
            return true;
        }
        if (action != 1) {
            if (action != 3) {
                return true;
            }
            // CANCEL clears the pressed state without clicking.
            this.pressed = false;
            invalidate();
            return true;
        }
        // Clicks only if pressed is still set from this gesture's DOWN.
        if (this.pressed && (function0 = this.onClick) != null) {
            function0.invoke();
        }
        this.pressed = false;
        invalidate();
        return true;
    }

    /**
     * Setters only store the value. The caller must call invalidate() to see the change.
     */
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
