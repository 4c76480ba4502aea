package app.keyboard;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 lists clipboard history from a storage.ClipHistory. Mode 1 lists Themes.themes, with
 * source holding the selected theme's id. The constructor used decides the mode.
 */
public final class EmojiAdapter extends BaseAdapter {
    public final int mode;
    public final Context context;
    public final float density;
    public final Theme style;
    public final Object source;

    public EmojiAdapter(storage.ClipHistory clipHistory, Context context, Theme theme, float f) {
        super();
        this.mode = 0;
        this.source = clipHistory;
        this.context = context;
        this.style = theme;
        this.density = f;
    }

    public EmojiAdapter(float f, Theme theme, Context context, String str) {
        super();
        this.mode = 1;
        this.context = context;
        this.density = f;
        this.source = str;
        this.style = theme;
    }

    @Override
    public final int getCount() {
        switch (this.mode) {
            case 0:
                return ((ArrayList) ((storage.ClipHistory) this.source).items).size();
            default:
                List list = Themes.themes;
                // Mode 1 counts the global theme list. The id in source does not affect it.
                return Themes.themes.size();
        }
    }

    @Override
    public final Object getItem(int i) {
        switch (this.mode) {
            case 0:
                Object obj = ((ArrayList) ((storage.ClipHistory) this.source).items).get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                return (String) obj;
            default:
                return (Theme) Themes.themes.get(i);
        }
    }

    @Override
    public final long getItemId(int i) {
        // The position is used as the id, so ids change when items move.
        switch (this.mode) {
            case 0:
                return i;
            default:
                return i;
        }
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        switch (this.mode) {
            case 0:
                TextView textView = view instanceof TextView ? (TextView) view : null;
                float f = this.density;
                Context context = this.context;
                // Styling is set only on a newly created view, so a reused TextView keeps the
                // style it already has.
                if (textView == null) {
                    TextView textView2 = new TextView(context);
                    Theme theme = this.style;
                    textView2.setTextColor(theme.textColor);
                    // Unit 1 is dp. Pixel values scale with density, e.g. 12dp padding at density
                    // 2.0 gives 24 px.
                    textView2.setTextSize(1, 15.0f);
                    textView2.setMaxLines(2);
                    textView2.setEllipsize(TextUtils.TruncateAt.END);
                    textView2.setPadding((int) (12 * f), (int) (10 * f), (int) (12 * f), (int) (10 * f));
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setColor(theme.keyColor);
                    gradientDrawable.setCornerRadius(8 * f);
                    textView2.setBackground(gradientDrawable);
                    textView = textView2;
                }
                textView.setText((CharSequence) ((ArrayList) ((storage.ClipHistory) this.source).items).get(i));
                // Each call wraps the text in a new FrameLayout to add 8dp side and 3dp vertical
                // spacing around each entry.
                FrameLayout frameLayout = new FrameLayout(context);
                frameLayout.setPadding((int) (8 * f), (int) (3 * f), (int) (8 * f), (int) (3 * f));
                // A reused TextView may still sit in an older wrapper. addView rejects a child
                // that already has a parent, so it is detached first.
                ViewParent parent = textView.getParent();
                ViewGroup viewGroup2 = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup2 != null) {
                    viewGroup2.removeView(textView);
                }
                frameLayout.addView(textView);
                return frameLayout;
            default:
                Theme theme2 = (Theme) Themes.themes.get(i);
                // Theme rows are built fresh on every call and never reused.
                TextView textView3 = new TextView(this.context);
                float f2 = this.density;
                String str = (String) this.source;
                textView3.setText(theme2.name);
                textView3.setGravity(17);
                textView3.setTextColor(theme2.textColor);
                textView3.setTextSize(1, 13.0f);
                // Full width (-1 is MATCH_PARENT) and 58dp tall, e.g. 174 px at density 3.0.
                textView3.setLayoutParams(new AbsListView.LayoutParams(-1, (int) (58 * f2)));
                GradientDrawable gradientDrawable2 = new GradientDrawable();
                gradientDrawable2.setColor(theme2.background);
                gradientDrawable2.setCornerRadius(10 * f2);
                // Outline the currently selected theme
                if (Intrinsics.areEqual(theme2.id, str)) {
                    // The outline uses the adapter's own accent colour, not the colour of the
                    // row's theme.
                    gradientDrawable2.setStroke((int) (3 * f2), this.style.accentColor);
                }
                textView3.setBackground(gradientDrawable2);
                return textView3;
        }
    }
}
