/*
 * Supplies list views in one of two modes, fixed by which constructor is used. Mode 0 shows the
 * strings in a storage.ClipHistory as rounded, two-line cards wrapped in padded frames. Mode 1
 * shows every entry of Themes.themes as a row in that theme's own colors and outlines the row
 * whose id equals the selected id. Each method switches on mode and casts source to match, so mode
 * and source must agree.
 */
package app.keyboard;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class EmojiAdapter extends BaseAdapter {
    /**
     * Set only by the constructors, to 0 or 1. Zero means source is a storage.ClipHistory; any
     * other value means source is the selected theme id as a String.
     */
    public final int mode;
    public final Context context;
    public final float density;
    public final Theme style;
    public final Object source;

    public EmojiAdapter(storage.ClipHistory clipHistory, Context context, Theme theme, float density) {
        super();
        this.mode = 0;
        this.source = clipHistory;
        this.context = context;
        this.style = theme;
        this.density = density;
    }

    /**
     * In theme-picker mode, theme supplies only the accent color used to outline the selected row.
     */
    public EmojiAdapter(float density, Theme theme, Context context, String selectedId) {
        super();
        this.mode = 1;
        this.context = context;
        this.density = density;
        this.source = selectedId;
        this.style = theme;
    }

    @Override
    public final int getCount() {
        switch (this.mode) {
            case 0:
                // Reads the live list size, so clearing items and then calling
                // notifyDataSetChanged, as KeyActionTask does, empties the list.
                return ((storage.ClipHistory) this.source).items.size();
            default:
                return Themes.themes.size();
        }
    }

    @Override
    public final Object getItem(int position) {
        switch (this.mode) {
            case 0:
                String clip = ((storage.ClipHistory) this.source).items.get(position);
                // Throws a NullPointerException for a null entry instead of returning null.
                Intrinsics.checkNotNullExpressionValue(clip, "get(...)");
                return clip;
            default:
                return Themes.themes.get(position);
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (this.mode) {
            case 0:
                // Both modes use the position as the id, so an id names a slot rather than a
                // particular clip or theme.
                return position;
            default:
                return position;
        }
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        switch (this.mode) {
            case 0:
                // A recycled view is reused only if it is a TextView. The FrameLayout this mode
                // returns is not one, so receiving it back leads to a fresh TextView.
                TextView textView = view instanceof TextView ? (TextView) view : null;
                float dp = this.density;
                Context context = this.context;
                if (textView == null) {
                    TextView newView = new TextView(context);
                    Theme theme = this.style;
                    newView.setTextColor(theme.textColor);
                    // Pixel values scale with density, e.g. 12dp padding at density 2.0 gives 24
                    // px.
                    newView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
                    // Long clips show at most two lines and end in an ellipsis.
                    newView.setMaxLines(2);
                    newView.setEllipsize(TextUtils.TruncateAt.END);
                    newView.setPadding((int) (12 * dp), (int) (10 * dp), (int) (12 * dp), (int) (10 * dp));
                    GradientDrawable background = new GradientDrawable();
                    background.setColor(theme.keyColor);
                    background.setCornerRadius(8 * dp);
                    newView.setBackground(background);
                    textView = newView;
                }
                // Text is set on every call because a reused view may still show another
                // position's clip.
                textView.setText(((storage.ClipHistory) this.source).items.get(position));
                FrameLayout frameLayout = new FrameLayout(context);
                frameLayout.setPadding((int) (8 * dp), (int) (3 * dp), (int) (8 * dp), (int) (3 * dp));
                // A view may have only one parent, and addView throws if it already has one, so
                // the card is first detached from any earlier wrapper.
                ViewParent parent = textView.getParent();
                ViewGroup oldWrapper = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (oldWrapper != null) {
                    oldWrapper.removeView(textView);
                }
                frameLayout.addView(textView);
                return frameLayout;
            default:
                // This mode ignores the recycled view and builds a new row on every call.
                Theme theme = Themes.themes.get(position);
                TextView row = new TextView(this.context);
                float density = this.density;
                String selectedId = (String) this.source;
                row.setText(theme.name);
                row.setGravity(Gravity.CENTER);
                row.setTextColor(theme.textColor);
                row.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.0f);
                // Full width and 58dp tall, e.g. 174 px at density 3.0.
                row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) (58 * density)));
                GradientDrawable background = new GradientDrawable();
                background.setColor(theme.background);
                background.setCornerRadius(10 * density);
                // Outline the currently selected theme
                if (Intrinsics.areEqual(theme.id, selectedId)) {
                    // The stroke is 3dp wide, e.g. 6 px at density 2.0, and uses the adapter's own
                    // accent color rather than the row theme's.
                    background.setStroke((int) (3 * density), this.style.accentColor);
                }
                row.setBackground(background);
                return row;
        }
    }
}
