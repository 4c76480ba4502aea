package app.keyboard;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The toolbar's tools in the order the strip draws them and SuggestionStrip's ordinal switch acts
 * on them. icon is SVG path data on a 24x24 viewport; LANG is drawn as text (VI/EN) instead.
 */
public enum ToolType {
    // The tools' own icons are not in the code: each has a plain solid shape of its own.
    LANG(null),
    /** One-hand mode and keyboard height: a square. */
    ONE_HAND("M5,5h14v14H5z"),
    /** Themes: a diamond. */
    THEME("M12,2L22,12 12,22 2,12z"),
    /** Hide the keyboard: a downward triangle. */
    HIDE("M3,6h18L12,20z"),
    /** Clipboard: a tall bar. */
    CLIPBOARD("M7,2h10v20H7z"),
    /** Text editing: an upward triangle. */
    EDIT("M12,3L21,20H3z"),
    /** Settings: a hexagon. */
    SETTINGS("M7,3h10l5,9 -5,9H7l-5,-9z");

    public static final List<ToolType> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final String icon;

    ToolType(String icon) {
        this.icon = icon;
    }
}
