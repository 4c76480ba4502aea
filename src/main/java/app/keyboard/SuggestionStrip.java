/*
 * Draws a one-row strip with a left button, a right button and a middle area that shows either
 * candidate words or a fixed row of tool buttons, and turns taps on it into keyboard actions. The
 * layout comes from the view's size alone: each side button is 1.1 times the height wide and the
 * middle is split evenly, so onDraw, indexAt and cellBounds must all count cells the same way,
 * which showTools decides. onTouchEvent keeps one pressed target in touchIndex, and onDraw reads
 * it to paint the press highlight. On release the listener is cast to VkeyService and used to
 * close or open panels, build the emoji, clipboard and editing panels, run tools, or commit a
 * picked suggestion.
 */
package app.keyboard;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.edit.SelectionToggle;
import app.panels.UpdateUtils;
import kotlin.jvm.internal.Ref;
import storage.ClipHistory;
import storage.ClipPrefsBridge;
import vn.caldefen.ime.VkeyService;

import kotlin.collections.CollectionsKt;

/**
 * Suggestion strip:
 *  - left button (menu, or back while the toolbar is open over suggestions),
 *  - center candidate list (or, in toolbar mode, the tool buttons),
 *  - right emoji button.
 *
 * Pressing the left button switches between the suggestion
 * list and the toolbar, or closes an open panel.
 */
public final class SuggestionStrip extends View {

    /**
     * Current colors for the strip; setTheme swaps it and redraws, while the tap handlers build
     * their panels from the keyboard's own theme instead.
     */
    public Theme theme = Themes.themes.get(0);
    /**
     * Candidate words in display order; an empty list makes the middle area show the tools, and
     * the list is kept by reference, not copied.
     */
    public List<String> suggestions = Collections.emptyList();
    /**
     * Index of the suggestion drawn in bold; -1 matches no cell. setHighlight does not invalidate,
     * so a change appears only on the next redraw.
     */
    public int highlight = -1;
    /**
     * Picks the label of the language tool: VI when true, EN when false.
     */
    public boolean vietnamese = true;
    /**
     * When true the tools are shown even if suggestions exist, and the left button draws the back
     * icon instead of the menu icon.
     */
    public boolean toolbarOpen = false;
    /**
     * Taps cast this to VkeyService, so any non-null value must be that service; with null, taps
     * only update the highlight.
     */
    public StripListener listener;

    /**
     * Shared by icons, highlights and dividers; drawing code changes its color and sets it back to
     * stripTextColor so later icons keep the text color.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Center-aligned, so every drawText x value is a cell center.
     */
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per dp, used for the minimum text size, the fit margin and the divider width.
     */
    public final float density = getResources().getDisplayMetrics().density;

    public SuggestionStrip(@androidx.annotation.NonNull VkeyService service) {
        super(service);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTheme(@androidx.annotation.NonNull Theme theme) { this.theme = theme; invalidate(); }
    public void setSuggestions(@androidx.annotation.NonNull List<String> suggestions) { this.suggestions = suggestions; invalidate(); }
    public void setHighlight(int highlight) { this.highlight = highlight; }
    public boolean getToolbarOpen() { return toolbarOpen; }
    public void setToolbarOpen(boolean toolbarOpen) { this.toolbarOpen = toolbarOpen; invalidate(); }
    public void setVietnamese(boolean vietnamese) { this.vietnamese = vietnamese; invalidate(); }
    public void setListener(@androidx.annotation.Nullable StripListener listener) { this.listener = listener; }
    public int getHighlight() { return highlight; }
    public StripListener getListener() { return listener; }
    public List<String> getSuggestions() { return suggestions; }
    public Theme getTheme() { return theme; }
    public boolean getVietnamese() { return vietnamese; }

    /** In toolbar mode (or when no suggestions) show the tool buttons instead. */
    private boolean showTools() { return toolbarOpen || suggestions.isEmpty(); }

    /**
     * Width of each side button, derived from the height: a 48 px tall strip gives 52.8 px buttons
     * at both ends, and the middle area gets the rest.
     */
    private float sideW() {
        return getHeight() * 1.1f;
    }

    @Override
    public void onDraw(@androidx.annotation.NonNull Canvas c) {
        // Paints the background, then the two side buttons, then either the tool cells or the
        // suggestion cells, adding a highlight wherever touchIndex matches a target.
        c.drawColor(theme.stripColor);
        float h = getHeight();
        float iconSize = h * 0.52f;
        paint.setColor(theme.stripTextColor);
        // -1 is the left button's touchIndex value; the band covers the whole first sideW of
        // width.
        if (touchIndex == -1) drawHighlight(c, 0, sideW());

        // Left edge button: back chevron (close toolbar over suggestions) or menu (open toolbar / close panel)
        String leftPath = (toolbarOpen && !suggestions.isEmpty())
                ? "M15.41,7.41L14,6l-6,6 6,6 1.41,-1.41L10.83,12z" : "M3,18h18v-2H3v2zM3,13h18v-2H3v2zM3,6v2h18V6H3z";
        // Icons are 52% of the strip height, centered in the side button.
        IconRenderer.drawIcon(c, leftPath, sideW() / 2f, h / 2f, iconSize, paint);

        // Right edge: emoji
        if (touchIndex == -2) drawHighlight(c, getWidth() - sideW(), getWidth());
        // The right icon is centered in the last sideW of the width, mirroring the left one.
        IconRenderer.drawIcon(c, "M11.99,2C6.47,2 2,6.48 2,12s4.47,10 9.99,10C17.52,22 22,17.52 22,12S17.52,2 11.99,2zM12,20c-4.42,0 -8,-3.58 -8,-8s3.58,-8 8,-8 8,3.58 8,8 -3.58,8 -8,8zM15.5,11c0.83,0 1.5,-0.67 1.5,-1.5S16.33,8 15.5,8 14,8.67 14,9.5s0.67,1.5 1.5,1.5zM8.5,11c0.83,0 1.5,-0.67 1.5,-1.5S9.33,8 8.5,8 7,8.67 7,9.5 7.67,11 8.5,11zM12,17.5c2.33,0 4.31,-1.46 5.11,-3.5H6.89c0.8,2.04 2.78,3.5 5.11,3.5z",
                getWidth() - sideW() / 2f, h / 2f, iconSize, paint);

        // One RectF is reused for every cell so drawing allocates no rectangles per frame;
        // cellBounds overwrites it each iteration.
        RectF scratch = cellRect;
        if (showTools()) {
            // Tool buttons share the cell area evenly
            int i = 0;
            // Cell i follows the order of ToolType.ENTRIES, the same order the release handler
            // uses through ENTRIES.get(idx).
            for (ToolType tool : ToolType.ENTRIES) {
                cellBounds(scratch, i);
                if (touchIndex == i) drawHighlight(c, scratch.left, scratch.right);
                // The language tool is drawn as a two-letter label instead of an icon.
                if (tool == ToolType.LANG) {
                    textPaint.setColor(theme.stripTextColor);
                    textPaint.setTextSize(h * 0.36f);
                    textPaint.setTypeface(Typeface.DEFAULT_BOLD);
                    Paint.FontMetrics fm = textPaint.getFontMetrics();
                    // Shifting the baseline by half of ascent plus descent centers the glyphs
                    // vertically: with ascent -30 and descent 8 the baseline sits 11 px below the
                    // cell center.
                    c.drawText(vietnamese ? "VI" : "EN", scratch.centerX(),
                            scratch.centerY() - (fm.ascent + fm.descent) / 2f, textPaint);
                } else {
                    // Every other tool draws its icon path at 92% of the side icon size.
                    IconRenderer.drawIconInRect(c, tool.icon, scratch, iconSize * 0.92f, paint);
                }
                i++;
            }
        } else {
            // Suggestions row
            int i = 0;
            // Used only to skip the divider after the last cell.
            int count = suggestions.size();
            for (String sug : suggestions) {
                cellBounds(scratch, i);
                if (touchIndex == i) drawHighlight(c, scratch.left, scratch.right);
                textPaint.setColor(theme.stripTextColor);
                // The cell whose index equals highlight is drawn bold; all others use the default
                // face.
                textPaint.setTypeface(i == highlight ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                textPaint.setTextSize(h * 0.4f);
                // Shrinks the font by 8% per step until the word fits the cell minus an 8 dp
                // margin or the size is no longer above 9 dp; from 40 px, two steps give 33.9 px.
                // Because the check comes before each shrink, the final size can end just below 9
                // dp.
                while (textPaint.measureText(sug) > scratch.width() - 8 * density && textPaint.getTextSize() > 9 * density) {
                    textPaint.setTextSize(textPaint.getTextSize() * 0.92f);
                }
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                c.drawText(sug, scratch.centerX(),
                        scratch.centerY() - (fm.ascent + fm.descent) / 2f, textPaint);
                if (i < count - 1) {
                    // Keeps the text color's RGB and forces alpha to 0x40, so 0xFF202020 becomes
                    // 0x40202020; the bar is 1 dp wide, centered on the cell boundary, over the
                    // middle half of the height.
                    paint.setColor((theme.stripTextColor & 0xFFFFFF) | 0x40000000);
                    c.drawRect(scratch.right - density / 2f, h * 0.25f,
                            scratch.right + density / 2f, h * 0.75f, paint);
                    // Restored so the next cell and later icons draw in the plain text color.
                    paint.setColor(theme.stripTextColor);
                }
                i++;
            }
        }
    }

    /**
     * Scratch rectangle reused by onDraw for every cell.
     */
    public final RectF cellRect = new RectF();

    /**
     * Fills a full-height band in the text color at alpha 0x22, then restores the paint color so
     * the icon drawn next is not tinted.
     */
    public void drawHighlight(Canvas c, float left, float right) {
        paint.setColor(0x22000000 | (theme.stripTextColor & 0xFFFFFF));
        c.drawRect(left, 0, right, getHeight(), paint);
        paint.setColor(theme.stripTextColor);
    }

    /**
     * Pressed target: 0 and up is a middle cell, -1 the left button, -2 the right button, -100
     * nothing pressed.
     */
    public int touchIndex = -100;

    /**
     * Maps an x position to a target. With width 1080 and height 100, sideW is 110 and the middle
     * is 860 px; with 3 suggestions each cell is about 286.7 px, so x 500 gives (500-110)/286.7 =
     * 1.36, cell 1. Returns -100 when the middle has no cells, and the clamps keep x on the exact
     * right boundary inside the last cell.
     */
    public int indexAt(float x) {
        if (x < sideW()) return -1;
        if (x > getWidth() - sideW()) return -2;
        int n = showTools() ? ToolType.ENTRIES.size() : suggestions.size();
        if (n == 0) return -100;
        float cellW = (getWidth() - 2 * sideW()) / n;
        int idx = (int) ((x - sideW()) / cellW);
        if (idx < 0) idx = 0;
        if (idx >= n) idx = n - 1;
        return idx;
    }

    /**
     * Uses the same arithmetic as indexAt, so hit areas match drawn cells; in the example above
     * cell 1 spans 396.7 to 683.3. Callers pass an idx below the current cell count, as onDraw
     * does by looping over the list showTools selects.
     */
    public void cellBounds(RectF out, int idx) {
        int n = showTools() ? ToolType.ENTRIES.size() : suggestions.size();
        float cellW = (getWidth() - 2 * sideW()) / n;
        out.set(idx * cellW + sideW(), 0, (idx + 1) * cellW + sideW(), getHeight());
    }

    @Override
    public boolean onTouchEvent(@androidx.annotation.NonNull MotionEvent e) {
        // Every branch returns true so the view keeps receiving the rest of the gesture.
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Arms the target under the finger and redraws to show its highlight.
                touchIndex = indexAt(e.getX());
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE: {
                int idx = indexAt(e.getX());
                // Moving to any other target drops the press to -100; later moves then compare
                // against -100, so sliding back onto the first cell does not re-arm it and the
                // release does nothing.
                if (idx != touchIndex) { touchIndex = -100; invalidate(); }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture clears the press without running any action.
                touchIndex = -100; invalidate();
                return true;
            case MotionEvent.ACTION_UP: {
                // The action follows the target armed at press time, not the release position;
                // touchIndex is cleared and redrawn first so the highlight disappears even when a
                // branch returns early.
                int idx = touchIndex;
                touchIndex = -100; invalidate();
                // Left button: when a panel is shown it closes it, otherwise it flips toolbar
                // mode, which onDraw turns into tools or back into suggestions.
                if (idx == -1 && listener != null) {
                    VkeyService svc = (VkeyService) listener;
                    KeyboardPanel keyboard = svc.keyboardView;
                    if (keyboard == null) return true;
                    if (keyboard.getPanelShown()) {
                        // Close the open panel and return to suggestions
                        if (svc.keyboardView != null) svc.keyboardView.showPanel(null);
                        if (svc.keyboardView != null) {
                            SuggestionStrip strip = svc.keyboardView.getStrip();
                            if (strip != null) strip.setToolbarOpen(false);
                        }
                        svc.updateSuggestions();
                    } else {
                        // The strip toggled here is the keyboard's own strip, read back through
                        // getStrip.
                        keyboard.getStrip().setToolbarOpen(!keyboard.getStrip().getToolbarOpen());
                    }
                } else if (idx == -2 && listener != null) {
                    // Emoji button: open the emoji panel
                    VkeyService svc = (VkeyService) listener;
                    KeyboardPanel keyboard = svc.keyboardView;
                    if (keyboard == null) return true;
                    // The current composition is finished before the emoji panel replaces the
                    // keyboard area.
                    svc.finishComposing(false);
                    Theme panelTheme = keyboard.getTheme();
                    ClipPrefsBridge recent = svc.clipPrefsBridge;
                    android.content.Context context = svc;
                    // Density read from the service, used to size grid columns, tabs and the bar
                    // in dp.
                    float dp = context.getResources().getDisplayMetrics().density;
                    android.widget.LinearLayout panel = new android.widget.LinearLayout(context);
                    panel.setOrientation(android.widget.LinearLayout.VERTICAL);
                    panel.setBackgroundColor(panelTheme.background);

                    // Recent tab at position 0, followed by a copy of each catalog category.
                    java.util.List<String> recentItems = recent.recents;
                    // The recent tab pairs an icon path with a list built by toList from the
                    // recents, so the tab holds the recents as they were when the panel opened.
                    java.util.List<kotlin.Pair<Object, Object>> recentTab = Collections.singletonList(
                            new kotlin.Pair<Object, Object>("M11.99,2C6.47,2 2,6.48 2,12s4.47,10 9.99,10C17.52,22 22,17.52 22,12S17.52,2 11.99,2zM12,20c-4.42,0 -8,-3.58 -8,-8s3.58,-8 8,-8 8,3.58 8,8 -3.58,8 -8,8zM12.5,7H11v6l5.25,3.15 0.75,-1.23 -4.5,-2.67z",
                                    CollectionsKt.toList(recentItems)));
                    // Each catalog category is rewrapped in a new Pair with the same first and
                    // second values, so the tab list does not hold the catalog's own pair objects.
                    ArrayList<?> categories = EmojiCatalog.CATEGORIES;
                    java.util.ArrayList<kotlin.Pair<Object, Object>> copies =
                            new java.util.ArrayList<>(categories.size());
                    for (int position = 0; position < categories.size(); position++) {
                        kotlin.Pair<?, ?> category = (kotlin.Pair<?, ?>) categories.get(position);
                        copies.add(new kotlin.Pair<Object, Object>(category.getFirst(), category.getSecond()));
                    }
                    java.util.ArrayList<kotlin.Pair<Object, Object>> tabs =
                            new java.util.ArrayList<>(recentTab.size() + copies.size());
                    // Recents are added first, so tab position 0 is the recents tab and positions
                    // 1 and up are categories in catalog order; the initial selection below relies
                    // on this.
                    tabs.addAll(recentTab);
                    tabs.addAll(copies);

                    // Emoji grid (GridView with columnWidth so column count is
                    // computed once the view is laid out).
                    android.widget.GridView grid = new android.widget.GridView(context);
                    // The column count follows the width: with 44 dp columns a 360 dp wide grid
                    // fits 8 columns, and the stretch mode spreads the leftover across them.
                    grid.setNumColumns(android.widget.GridView.AUTO_FIT);
                    grid.setColumnWidth((int) (44 * dp));
                    grid.setStretchMode(android.widget.GridView.STRETCH_COLUMN_WIDTH);
                    grid.setVerticalScrollBarEnabled(false);
                    // Clear the default selection highlight.
                    grid.setSelector(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
                    // Holder for the selected tab's emoji list, shared by the adapter
                    // and the click listeners.
                    final Ref.ObjectRef active =
                            new Ref.ObjectRef();
                    // Starts empty; the selection call before showPanel fills it with the chosen
                    // tab's items.
                    active.element = Collections.emptyList();
                    // The adapter and the item click listener share one holder, so when a tab
                    // switch replaces active.element, what the grid shows and what a tap inserts
                    // change together.
                    final TextListAdapter adapter = new TextListAdapter(active, svc, dp);
                    grid.setAdapter(adapter);
                    // The click listener gets the recents store along with the shared holder.
                    grid.setOnItemClickListener(new RecentEmojiClickListener(active, svc, recent));

                    // Bottom category bar: first tab = Recent (clock icon), remainder
                    // = the regular emoji categories.
                    android.widget.LinearLayout tabBar = new android.widget.LinearLayout(context);
                    tabBar.setOrientation(android.widget.LinearLayout.HORIZONTAL);
                    java.util.ArrayList<android.widget.TextView> tabViews =
                            new java.util.ArrayList<>();
                    // Each tab captures its own final position for its click listener.
                    int tabIndex = 0;
                    for (kotlin.Pair<Object, Object> tab : tabs) {
                        // The first element is a category label, or the icon path for the recents
                        // tab, which is not displayed.
                        final String name = (String) tab.getFirst();
                        final int position = tabIndex;
                        android.widget.TextView tabView = new android.widget.TextView(context);
                        tabView.setGravity(android.view.Gravity.CENTER);
                        tabView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_DIP, 20);
                        // The recents tab shows a clock emoji.
                        tabView.setText(position == 0 ? "\uD83D\uDD58" : name);
                        // Every tab listener gets the same shared tabs and tabViews lists;
                        // tabViews is still filling during this loop but is complete by the time a
                        // tab can be clicked.
                        tabView.setOnClickListener(new EmojiGridClickListener(
                                position, recent, adapter, grid, active, tabs, tabViews));
                        tabViews.add(tabView);
                        // Tabs are 46 dp wide inside a horizontal scroller, so a long category row
                        // scrolls instead of shrinking.
                        tabBar.addView(tabView, UpdateUtils.params(
                                (int) (46 * dp),
                                android.widget.LinearLayout.LayoutParams.MATCH_PARENT));
                        tabIndex++;
                    }
                    android.widget.HorizontalScrollView scroller = new android.widget.HorizontalScrollView(context);
                    scroller.setHorizontalScrollBarEnabled(false);
                    scroller.addView(tabBar);

                    // Order: category grid on top, tab bar at bottom.
                    panel.addView(grid, new android.widget.LinearLayout.LayoutParams(
                            android.widget.LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
                    // The tab bar is wrapped into a 44 dp bottom bar, while the grid's weight of 1
                    // with zero height gives it all the remaining height.
                    panel.addView(UpdateUtils.wrap(
                            svc, panelTheme, svc, scroller, true),
                            UpdateUtils.params(
                                    android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                                    (int) (44 * dp)));

                    // Select the recents tab, or the first category when there are no recents.
                    UpdateUtils.updateEmojiRecent(
                            recentItems.isEmpty() ? 1 : 0, recent, adapter, grid, active, tabs, tabViews);

                    // The panel is shown only after the first tab is selected, so it opens already
                    // filled.
                    keyboard.showPanel(panel);
                } else {
                    // Non-negative means a middle cell; -100 falls through and does nothing.
                    if (idx >= 0) {
                    if (showTools()) {
                        if (listener != null) {
                            // idx was computed against ENTRIES when the press landed while tools
                            // were showing.
                            ToolType tool = ToolType.ENTRIES.get(idx);
                            VkeyService svc = (VkeyService) listener;
                            KeyboardPanel keyboard = svc.keyboardView;
                            if (keyboard != null) {
                                svc.finishComposing(false);
                                // Dispatch on the tool's ordinal: 0 toggles language, 1 opens the
                                // one-hand panel, 2 the theme panel, 3 hides the keyboard, 4 the
                                // clipboard panel, 5 the editing panel, 6 settings; any other
                                // ordinal only closes the toolbar below.
                                switch (tool.ordinal()) {
                                    case 0:
                                        svc.toggleLanguage();
                                        break;
                                    case 1: {
                                        Theme panelTheme = keyboard.getTheme();
                                        // Stored one-hand mode defaults to 0, and the height
                                        // setting read just below defaults to 100 for either
                                        // orientation.
                                        int oneHand = svc.prefs.sharedPreferences.getInt("one_hand", 0);
                                        boolean landscape = keyboard.getLandscape();
                                        int height;
                                        if (keyboard.getLandscape()) {
                                            height = svc.prefs.sharedPreferences.getInt("height_landscape", 100);
                                        } else {
                                            height = svc.prefs.sharedPreferences.getInt("height_portrait", 100);
                                        }
                                        // The one-hand panel gets the current mode, the
                                        // orientation and the height for that orientation.
                                        keyboard.showPanel(UpdateUtils.oneHandPanel(svc, panelTheme, svc, oneHand, landscape, height));
                                        break;
                                    }
                                    case 2: {
                                        Theme panelTheme = keyboard.getTheme();
                                        String themeName = svc.prefs.sharedPreferences.getString("theme", "light");
                                        // A null stored theme name falls back to "light", the same
                                        // as the default.
                                        keyboard.showPanel(UpdateUtils.themePanel(svc, panelTheme, svc, themeName != null ? themeName : "light"));
                                        break;
                                    }
                                    case 3:
                                        // Hides the keyboard through the input method service.
                                        svc.requestHideSelf(0);
                                        break;
                                    case 4: {
                                        // Clipboard panel
                                        svc.saveClipboard();
                                        Theme panelTheme = keyboard.getTheme();
                                        ClipHistory clips = svc.clipHistory;
                                        boolean enabled = svc.prefs.sharedPreferences.getBoolean("clipboard", true);
                                        float dp = svc.getResources().getDisplayMetrics().density;
                                        LinearLayout panel = new LinearLayout(svc);
                                        panel.setOrientation(LinearLayout.VERTICAL);
                                        panel.setBackgroundColor(panelTheme.background);
                                        TextView header = new TextView(svc);
                                        // The header text depends on the clipboard setting; the
                                        // list is built either way.
                                        header.setText(enabled
                                                ? "B\u1ea3ng nh\u1edb t\u1ea1m \u2014 ch\u1ea1m \u0111\u1ec3 d\u00e1n, gi\u1eef \u0111\u1ec3 xo\u00e1"
                                                : "B\u1ea3ng nh\u1edb t\u1ea1m \u0111ang t\u1eaft (b\u1eadt trong C\u00e0i \u0111\u1eb7t)");
                                        header.setTextColor(panelTheme.hintColor);
                                        header.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                                        int padH = (int) (12 * dp);
                                        int padV = (int) (6 * dp);
                                        header.setPadding(padH, padV, padH, padV);
                                        ListView list = new ListView(svc);
                                        list.setDivider(null);
                                        list.setSelector(new ColorDrawable(Color.TRANSPARENT));
                                        // The adapter, both click listeners and the clear button
                                        // share the same history; the long-click listener and the
                                        // clear action also get the adapter so it can refresh.
                                        EmojiAdapter clipAdapter = new EmojiAdapter(clips, svc, panelTheme, dp);
                                        list.setAdapter(clipAdapter);
                                        list.setOnItemClickListener(new ClipItemClick(svc, clips));
                                        list.setOnItemLongClickListener(new ClipItemLongClick(clips, clipAdapter));
                                        IconButton clear = new IconButton(svc,
                                                "M6,19c0,1.1 0.9,2 2,2h8c1.1,0 2,-0.9 2,-2V7H6v12zM19,4h-3.5l-1,-1h-5l-1,1H5v2h14V4z",
                                                null);
                                        clear.setColor(panelTheme.stripTextColor);
                                        // Clear uses action code 6 of KeyActionTask with the
                                        // history and its adapter.
                                        clear.setOnClick(new KeyActionTask(6, clips, clipAdapter));
                                        panel.addView(header, UpdateUtils.params(
                                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                        panel.addView(list, new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f));
                                        // The footer centers a single 56 dp clear button and is
                                        // wrapped into a 44 dp bottom bar.
                                        LinearLayout footer = new LinearLayout(svc);
                                        footer.setGravity(Gravity.CENTER);
                                        footer.addView(clear, UpdateUtils.params(
                                                (int) (56 * dp), LinearLayout.LayoutParams.MATCH_PARENT));
                                        panel.addView(UpdateUtils.wrap(svc, panelTheme, svc, footer, true),
                                                UpdateUtils.params(LinearLayout.LayoutParams.MATCH_PARENT, (int) (44 * dp)));
                                        keyboard.showPanel(panel);
                                        break;
                                    }
                                    case 5: {
                                        // Text editing panel: cursor keys, selection, copy, cut, paste
                                        Theme panelTheme = keyboard.getTheme();
                                        float dp = svc.getResources().getDisplayMetrics().density;
                                        // One flag shared by the select toggle and every cursor
                                        // and line action of this panel, so they all see the same
                                        // selection state for the panel's lifetime.
                                        Ref.BooleanRef selectionState = new Ref.BooleanRef();
                                        LinearLayout panel = new LinearLayout(svc);
                                        panel.setOrientation(LinearLayout.VERTICAL);
                                        panel.setBackgroundColor(panelTheme.background);
                                        int pad = (int) (4 * dp);
                                        panel.setPadding(pad, pad, pad, 0);
                                        // The select button starts with this default action, then
                                        // setOnClick replaces it with SelectionToggle.
                                        DefaultValueProvider initialAction = new DefaultValueProvider(0);
                                        IconButton select = UpdateUtils.button(svc, panelTheme, svc, null, "Ch\u1ecdn", initialAction, false);
                                        select.setOnClick(new SelectionToggle(selectionState, select, panelTheme, 2));
                                        // Rows get weights 1, 1, 1 and 0.8 of the panel height;
                                        // this first row holds the up key, select-all (EditAction
                                        // 10) and copy (EditAction 11).
                                        panel.addView(UpdateUtils.row(svc,
                                                UpdateUtils.button(svc, panelTheme, svc,
                                                        "M7.41,15.41L12,10.83l4.59,4.58L18,14l-6,-6 -6,6z", null,
                                                        new KeyActionTask(2, svc, selectionState), true),
                                                UpdateUtils.button(svc, panelTheme, svc,
                                                        "M3,5h2V3c-1.1,0 -2,0.9 -2,2zM3,13h2v-2H3v2zM7,21h2v-2H7v2zM3,9h2V7H3v2zM13,3h-2v2h2V3zM19,3v2h2c0,-1.1 -0.9,-2 -2,-2zM5,21v-2H3c0,1.1 0.9,2 2,2zM3,17h2v-2H3v2zM9,3H7v2h2V3zM11,21h2v-2h-2v2zM19,13h2v-2h-2v2zM19,21c1.1,0 2,-0.9 2,-2h-2v2zM19,9h2V7h-2v2zM19,17h2v-2h-2v2zM15,21h2v-2h-2v2zM15,5h2V3h-2v2zM7,17h10V7H7v10zM9,9h6v6H9V9z",
                                                        "Ch\u1ecdn h\u1ebft", new EditAction(svc, 10), false),
                                                UpdateUtils.button(svc, panelTheme, svc,
                                                        "M16,1H4c-1.1,0 -2,0.9 -2,2v14h2V3h12V1zM19,5H8c-1.1,0 -2,0.9 -2,2v14c0,1.1 0.9,2 2,2h11c1.1,0 2,-0.9 2,-2V7c0,-1.1 -0.9,-2 -2,-2zM19,21H8V7h11v14z",
                                                        "Sao ch\u00e9p", new EditAction(svc, 11), false)),
                                                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f));
                                        // The left and right keys are built apart so the select
                                        // button can sit between them in the second row.
                                        IconButton left = UpdateUtils.button(svc, panelTheme, svc,
                                                "M15.41,7.41L14,6l-6,6 6,6 1.41,-1.41L10.83,12z", null,
                                                new KeyActionTask(3, svc, selectionState), true);
                                        KeyActionTask rightAction = new KeyActionTask(4, svc, selectionState);
                                        panel.addView(UpdateUtils.row(svc, left, select,
                                                UpdateUtils.button(svc, panelTheme, svc,
                                                        "M10,6L8.59,7.41 13.17,12l-4.58,4.59L10,18l6,-6z", null, rightAction, true)),
                                                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f));
                                        // Third row: down key, cut (EditAction 0) and paste
                                        // (EditAction 1).
                                        panel.addView(UpdateUtils.row(svc,
                                                UpdateUtils.button(svc, panelTheme, svc,
                                                        "M7.41,8.59L12,13.17l4.59,-4.58L18,10l-6,6 -6,-6z", null,
                                                        new KeyActionTask(5, svc, selectionState), true),
                                                UpdateUtils.button(svc, panelTheme, svc,
                                                        "M9.64,7.64c0.23,-0.5 0.36,-1.05 0.36,-1.64 0,-2.21 -1.79,-4 -4,-4S2,3.79 2,6s1.79,4 4,4c0.59,0 1.14,-0.13 1.64,-0.36L10,12l-2.36,2.36C7.14,14.13 6.59,14 6,14c-2.21,0 -4,1.79 -4,4s1.79,4 4,4 4,-1.79 4,-4c0,-0.59 -0.13,-1.14 -0.36,-1.64L12,14l7,7h3v-1L9.64,7.64zM6,8c-1.1,0 -2,-0.89 -2,-2s0.9,-2 2,-2 2,0.89 2,2 -0.9,2 -2,2zM6,20c-1.1,0 -2,-0.89 -2,-2s0.9,-2 2,-2 2,0.89 2,2 -0.9,2 -2,2zM12,12.5c-0.28,0 -0.5,-0.22 -0.5,-0.5s0.22,-0.5 0.5,-0.5 0.5,0.22 0.5,0.5 -0.22,0.5 -0.5,0.5zM19,3l-6,6 2,2 7,-7V3z",
                                                        "C\u1eaft", new EditAction(svc, 0), false),
                                                UpdateUtils.button(svc, panelTheme, svc,
                                                        "M19,2h-4.18C14.4,0.84 13.3,0 12,0c-1.3,0 -2.4,0.84 -2.82,2H5c-1.1,0 -2,0.9 -2,2v16c0,1.1 0.9,2 2,2h14c1.1,0 2,-0.9 2,-2V4c0,-1.1 -0.9,-2 -2,-2zM12,2c0.55,0 1,0.45 1,1s-0.45,1 -1,1 -1,-0.45 -1,-1 0.45,-1 1,-1zM19,20H5V4h2v3h10V4h2v16z",
                                                        "D\u00e1n", new EditAction(svc, 1), false)),
                                                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f));
                                        // Line start and line end use KeyActionTask codes 0 and 1
                                        // and take the smaller 0.8 weight.
                                        panel.addView(UpdateUtils.row(svc,
                                                UpdateUtils.button(svc, panelTheme, svc, null, "\u0110\u1ea7u d\u00f2ng",
                                                        new KeyActionTask(0, svc, selectionState), false),
                                                UpdateUtils.button(svc, panelTheme, svc, null, "Cu\u1ed1i d\u00f2ng",
                                                        new KeyActionTask(1, svc, selectionState), false)),
                                                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 0.8f));
                                        // Wrapping null content still adds the 44 dp bottom bar
                                        // that the other panels have.
                                        panel.addView(UpdateUtils.wrap(svc, panelTheme, svc, null, true),
                                                UpdateUtils.params(LinearLayout.LayoutParams.MATCH_PARENT, (int) (44 * dp)));
                                        keyboard.showPanel(panel);
                                        break;
                                    }
                                    case 6:
                                        svc.openSettings();
                                        break;
                                }
                                // After any tool, toolbar mode is cleared on the keyboard's strip.
                                keyboard.getStrip().setToolbarOpen(false);
                            }
                        }
                        // Tool taps return here and never reach the suggestion handling below.
                        return true;
                    }
                    // Bounds-checked because the list can be replaced between press and release.
                    String word = idx < suggestions.size() ? suggestions.get(idx) : null;
                    if (word != null && listener != null) {
                        VkeyService svc = (VkeyService) listener;
                        // Picking a suggestion does nothing unless a word is being composed.
                        if (svc.getComposing().length() == 0) return true;
                        // The chosen word replaces the composing text and is passed to learn;
                        // composing state is reset before the trailing space is committed, then
                        // auto-space, auto-capitalization and the suggestions are updated in that
                        // order.
                        svc.replaceComposing(word);
                        svc.dictionary.learn(word);
                        svc.resetComposing();
                        svc.commitText(" ");
                        svc.setAutoSpacePending(true);
                        svc.updateAutoCapitalize();
                        svc.updateSuggestions();
                    }
                    }
                }
                return true;
            }
        }
        // Other actions are still consumed so the strip keeps receiving the gesture.
        return true;
    }
}
