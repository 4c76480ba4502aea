package app.panels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.keyboard.BackgroundPickListener;
import app.keyboard.EditAction;
import app.keyboard.EmojiAdapter;
import app.keyboard.RepeatTask;
import app.keyboard.IconButton;
import app.keyboard.InputTarget;
import app.keyboard.RepeatTouchListener;
import app.keyboard.TextListAdapter;
import app.keyboard.Theme;
import app.keyboard.ToolType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import storage.ClipPrefsBridge;
import vn.caldefen.ime.VkeyService;

/**
 * Builds the panels that take the keyboard's place (one-hand and height, themes) and the buttons,
 * rows and footer bar that the panels share.
 */
public final class UpdateUtils {
    /** The footer bar's delete key (a backspace shape). */
    private static final String DELETE_ICON = "M22,3H7c-0.69,0 -1.23,0.35 -1.59,0.88L0,12l5.41,8.11c0.36,0.53 0.9,0.89 1.59,0.89h15c1.1,0 2,-0.9 2,-2V5c0,-1.1 -0.9,-2 -2,-2zM19,15.59L17.59,17 14,13.41 10.41,17 9,15.59 12.59,12 9,8.41 10.41,7 14,10.59 17.59,7 19,8.41 15.41,12 19,15.59z";

    private UpdateUtils() {
    }

    /**
     * One-hand mode (off, left, right; the current one marked), the row height of the current
     * orientation (smaller, reset to 100 %, larger) and the settings button.
     */
    public static LinearLayout oneHandPanel(VkeyService svc, Theme theme, InputTarget target, int oneHand, boolean landscape, int heightPct) {
        float dp = svc.getResources().getDisplayMetrics().density;
        LinearLayout panel = new LinearLayout(svc);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(theme.background);
        panel.addView(header(svc, theme, "B\u00e0n ph\u00edm m\u1ed9t tay"), params(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        IconButton[] modes = {
                button(svc, theme, target, null, "T\u1eaft", new EditAction(target, 3), false),
                button(svc, theme, target, null, "Tr\u00e1i", new EditAction(target, 4), false),
                button(svc, theme, target, null, "Ph\u1ea3i", new EditAction(target, 5), false)};
        if (oneHand >= 0 && oneHand < modes.length) {
            modes[oneHand].setBgColor(theme.accentColor);
            modes[oneHand].setColor(Color.WHITE);
        }
        panel.addView(row(svc, modes), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f));
        panel.addView(header(svc, theme, (landscape ? "Chi\u1ec1u cao (ngang): " : "Chi\u1ec1u cao (d\u1ecdc): ") + heightPct + "%"),
                params(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        panel.addView(row(svc,
                button(svc, theme, target, null, "\u2212", new EditAction(target, 6), false),
                button(svc, theme, target, null, "100%", new EditAction(target, 7), false),
                button(svc, theme, target, null, "+", new EditAction(target, 8), false)),
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f));
        panel.addView(wrap(svc, theme, target, barButton(svc, theme, target, ToolType.SETTINGS.icon, null, new EditAction(target, 2), false), true),
                params(LinearLayout.LayoutParams.MATCH_PARENT, (int) (44 * dp)));
        return panel;
    }

    /** The themes in a grid, the selected one outlined; a tap applies one (BackgroundPickListener). */
    public static LinearLayout themePanel(VkeyService svc, Theme theme, InputTarget target, String selectedId) {
        float dp = svc.getResources().getDisplayMetrics().density;
        LinearLayout panel = new LinearLayout(svc);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(theme.background);
        GridView grid = new GridView(svc);
        grid.setNumColumns(4);
        int gap = (int) (6 * dp);
        grid.setHorizontalSpacing(gap);
        grid.setVerticalSpacing(gap);
        grid.setPadding(gap, gap, gap, gap);
        grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        grid.setAdapter(new EmojiAdapter(dp, theme, svc, selectedId));
        grid.setOnItemClickListener(new BackgroundPickListener(target));
        panel.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f));
        // The photo is chosen in the settings app.
        panel.addView(wrap(svc, theme, target, barButton(svc, theme, target, ToolType.SETTINGS.icon, null, new EditAction(target, 9), false), true),
                params(LinearLayout.LayoutParams.MATCH_PARENT, (int) (44 * dp)));
        return panel;
    }

    /**
     * Shows the given tab of the emoji panel: 0 is the recent emoji as they are now, any other the
     * category's list. The grid goes back to the top and the chosen tab is drawn in full.
     */
    public static void updateEmojiRecent(int tab, ClipPrefsBridge store, TextListAdapter adapter, GridView grid, Ref.ObjectRef active, ArrayList tabs, ArrayList tabViews) {
        active.element = tab == 0 ? new ArrayList<>(store.recents) : ((kotlin.Pair) tabs.get(tab)).getSecond();
        adapter.notifyDataSetChanged();
        grid.setSelection(0);
        for (int i = 0; i < tabViews.size(); i++) {
            ((TextView) tabViews.get(i)).setAlpha(i == tab ? 1.0f : 0.45f);
        }
    }

    /** A key-like button; with repeat the action runs on press and again while held. */
    public static IconButton button(Context ctx, Theme theme, InputTarget target, String icon, String label, Function0 action, boolean repeat) {
        IconButton iconButton = new IconButton(ctx, icon, label);
        iconButton.setColor(theme.textColor);
        iconButton.setBgColor(theme.keyColor);
        if (repeat) {
            VkeyService svc = (VkeyService) target;
            iconButton.setOnTouchListener(new RepeatTouchListener(action, svc, new RepeatTask(action, svc.getMainHandler())));
        } else {
            iconButton.setOnClick(action);
        }
        return iconButton;
    }

    /** The views side by side, equally wide. */
    public static LinearLayout row(Context ctx, View... views) {
        LinearLayout row = new LinearLayout(ctx);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (View view : views) {
            row.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
        }
        return row;
    }

    public static LinearLayout.LayoutParams params(int width, int height) {
        return new LinearLayout.LayoutParams(width, height);
    }

    /**
     * A panel's bottom bar: back to the keyboard on the left, content in the middle and, with
     * delete, a backspace that repeats while held on the right.
     */
    public static LinearLayout wrap(Context ctx, Theme theme, InputTarget target, View content, boolean delete) {
        float dp = ctx.getResources().getDisplayMetrics().density;
        LinearLayout bar = new LinearLayout(ctx);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(theme.stripColor);
        bar.addView(barButton(ctx, theme, target, null, "ABC", new EditAction(target, 12), false), params((int) (56 * dp), LinearLayout.LayoutParams.MATCH_PARENT));
        bar.addView(content != null ? content : new View(ctx), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
        if (delete) {
            bar.addView(barButton(ctx, theme, target, DELETE_ICON, null, new EditAction(target, 13), true), params((int) (56 * dp), LinearLayout.LayoutParams.MATCH_PARENT));
        }
        return bar;
    }

    private static IconButton barButton(Context ctx, Theme theme, InputTarget target, String icon, String label, Function0 action, boolean repeat) {
        IconButton iconButton = button(ctx, theme, target, icon, label, action, repeat);
        iconButton.setBgColor(Color.TRANSPARENT);
        iconButton.setColor(theme.stripTextColor);
        return iconButton;
    }

    private static TextView header(Context ctx, Theme theme, String text) {
        float dp = ctx.getResources().getDisplayMetrics().density;
        TextView header = new TextView(ctx);
        header.setText(text);
        header.setTextColor(theme.hintColor);
        header.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        header.setPadding((int) (12 * dp), (int) (6 * dp), (int) (12 * dp), (int) (6 * dp));
        return header;
    }
}
