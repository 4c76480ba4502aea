/*
 * Overlay that draws a magnified preview bubble for a pressed key and a grid of alternate items
 * with one highlighted. showAt places the bubble from a key's bounds, translated into this view's
 * coordinates, and stores the label and theme. moreItems, moreBounds, cellWidth, cellHeight,
 * columns and selectedIndex are public and not assigned here beyond their starting values; onDraw
 * reads them to lay out the grid, and clearMoreItems hides it. The view is neither clickable nor
 * focusable.
 */
package app.keyboard;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import vn.caldefen.ime.VkeyService;

@SuppressLint("ViewConstructor")
public final class MorePopupView extends View {
    public final float density;
    public final Paint fillPaint;
    public final Paint textPaint;
    public final RectF bounds;
    public String popupLabel;
    public Theme theme;

    @NotNull
    public List<String> moreItems;
    public final RectF moreBounds;
    public float cellWidth;
    public float cellHeight;
    public int columns;
    public int selectedIndex;

    public final int[] anchorLocation;
    public final int[] windowLocation;

    public MorePopupView(@NotNull VkeyService context) {
        super(context);
        this.density = context.getResources().getDisplayMetrics().density;
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.bounds = new RectF();
        // The first entry of Themes.themes gives onDraw colors before showAt runs, so that list
        // must be non-empty at construction.
        this.theme = Themes.themes.get(0);
        this.moreItems = EmptyList.INSTANCE;
        this.moreBounds = new RectF();
        // columns starts at 1 because onDraw takes i % columns and i / columns; zero would throw
        // ArithmeticException.
        this.columns = 1;
        this.anchorLocation = new int[2];
        this.windowLocation = new int[2];

        setClickable(false);
        setFocusable(false);
    }

    /**
     * Composites fg over bg using fg's alpha and returns a fully opaque color; bg's own alpha is
     * ignored. Fg alpha 0xFF returns fg's channels, alpha 0 returns bg's, and between them each
     * channel is a linear mix truncated toward zero.
     */
    public static int blendColors(int fg, int bg) {
        float alpha = ((fg >>> 24) & 0xFF) / 255f;
        int r = mixChannel(fg, alpha, bg, 16) << 16;
        int g = mixChannel(fg, alpha, bg, 8) << 8;
        int b = mixChannel(fg, alpha, bg, 0);
        return (255 << 24) | r | g | b;
    }

    /**
     * Takes the 8-bit channel at shift from each color and mixes them linearly; with alpha in 0..1
     * the truncated result stays in 0..255.
     */
    public static final int mixChannel(int fg, float alpha, int bg, int shift) {
        return (int) ((1 - alpha) * ((bg >> shift) & 0xFF) + alpha * ((fg >> shift) & 0xFF));
    }

    public final void clearMoreItems() {
        // Invalidates only when the grid was showing, so clearing an empty grid triggers no
        // redraw.
        if (!this.moreItems.isEmpty()) {
            this.moreItems = EmptyList.INSTANCE;
            invalidate();
        }
    }

    // Position of view in the window, relative to this view.
    public final Pair<Float, Float> relativeOffset(View view) {
        // Both location arrays are reused on every call; the offset is in pixels.
        view.getLocationInWindow(anchorLocation);
        this.getLocationInWindow(windowLocation);
        return new Pair(Float.valueOf((float)(anchorLocation[0] - windowLocation[0])), Float.valueOf((float)(anchorLocation[1] - windowLocation[1])));
    }

    public final void showAt(@NotNull KeyboardView anchor, @NotNull KeyDef key, @NotNull String label, @NotNull Theme theme) {
        Intrinsics.checkNotNullParameter(key, "k");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(theme, "t");
        Pair<Float, Float> offset = this.relativeOffset(anchor);
        float offsetX = offset.getFirst();
        float offsetY = offset.getSecond();
        float keyCenterX = key.bounds.centerX() + offsetX;
        float keyTop = key.bounds.top + offsetY;
        // The bubble is 15% larger than the key but at least 40dp wide; a 30px key at density 2
        // gets width max(34.5, 80) = 80px.
        float w = Math.max(key.bounds.width() * 1.15F, 40 * density);
        float h = key.bounds.height() * 1.15F;
        // x centers the bubble on the key and then clamps it inside the view; if the view is
        // narrower than w, the min wins and x goes negative.
        float x = Math.min(Math.max(0.0F, keyCenterX - w / 2), (float) getWidth() - w);
        // The bubble's bottom sits 6dp below the key top, so it overlaps the key. Near the top
        // edge, y clamps to 0 and bottom is raised to h, so the bubble keeps its full height.
        float y = Math.max(0.0F, keyTop + 6 * density - h);
        float bottom = Math.max(h, keyTop + 6 * density);
        bounds.set(x, y, x + w, bottom);
        popupLabel = label;
        this.theme = theme;
        invalidate();
    }

    public final boolean getMoreVisible() {
        return !this.moreItems.isEmpty();
    }

    @Override
    public final void onDraw(@NotNull Canvas c) {
        Intrinsics.checkNotNullParameter(c, "c");
        float radius = 8 * density;
        String label = popupLabel;
        // The preview is drawn only once showAt has set a label.
        if (label != null) {
            fillPaint.setColor(0x40000000);
            // A translucent copy shifted 2dp down acts as a shadow.
            c.drawRoundRect(bounds.left, bounds.top + 2 * density, bounds.right, bounds.bottom + 2 * density, radius, radius, fillPaint);
            fillPaint.setColor(blendColors(theme.keyColor, theme.background));
            c.drawRoundRect(bounds, radius, radius, fillPaint);
            textPaint.setColor(theme.textColor);
            textPaint.setTextSize(bounds.height() * 0.5F);
            android.graphics.Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Subtracting half of ascent plus descent centers the glyphs on a point at 45% of the
            // bubble height, slightly above its middle.
            c.drawText(label, bounds.centerX(), bounds.top + bounds.height() * 0.45F - (fm.ascent + fm.descent) / 2, textPaint);
        }

        if (!moreItems.isEmpty()) {
            fillPaint.setColor(0x50000000);
            c.drawRoundRect(moreBounds.left, moreBounds.top + 2 * density, moreBounds.right, moreBounds.bottom + 2 * density, radius, radius, fillPaint);
            fillPaint.setColor(blendColors(theme.keyColor, theme.background));
            c.drawRoundRect(moreBounds, radius, radius, fillPaint);
            textPaint.setTextSize(cellHeight * 0.45F);
            android.graphics.Paint.FontMetrics moreFm = textPaint.getFontMetrics();
            // With the starting selectedIndex of 0 the first item is highlighted; an index outside
            // the list highlights nothing.
            for (int i = 0; i < moreItems.size(); ++i) {
                String item = moreItems.get(i);
                // Items fill row by row: with 3 columns, item 4 lands in column 1 of row 1.
                float cellLeft = moreBounds.left + i % columns * cellWidth;
                float cellTop = moreBounds.top + i / columns * cellHeight;
                // The selected cell gets an accent fill inset by 2dp and white text.
                if (i == selectedIndex) {
                    fillPaint.setColor(theme.accentColor);
                    c.drawRoundRect(cellLeft + 2 * density, cellTop + 2 * density, cellLeft + cellWidth - 2 * density, cellTop + cellHeight - 2 * density, radius, radius, fillPaint);
                    textPaint.setColor(Color.WHITE);
                } else {
                    textPaint.setColor(theme.textColor);
                }
                c.drawText(item, cellLeft + cellWidth / 2, cellTop + cellHeight / 2 - (moreFm.ascent + moreFm.descent) / 2, textPaint);
            }
        }
    }
}
