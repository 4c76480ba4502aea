package app.keyboard;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The toolbar's tools in the order the strip draws them and SuggestionStrip's ordinal switch acts
 * on them. icon is SVG path data on a 24x24 viewport; LANG is drawn as text (VI/EN) instead.
 */
public enum ToolType {
    LANG(null),
    /** One-hand mode and keyboard height: a narrow keyboard beside an up-down arrow. */
    ONE_HAND("M2,7h11v10H2zM18,4l-3,4h2v8h-2l3,4 3,-4h-2V8h2z"),
    /** Themes: four colour swatches. */
    THEME("M3,3h8v8H3zM13,3h8v8h-8zM3,13h8v8H3zM13,13h8v8h-8z"),
    /** Hide the keyboard: a bar over a down chevron. */
    HIDE("M4,5h16v2H4zM6,11l1.4,-1.4 4.6,4.6 4.6,-4.6 1.4,1.4 -6,6z"),
    /** Clipboard: a board with a clip, hollow inside. */
    CLIPBOARD("M9,2h6v3H9zM5,4h3v2h8V4h3v18H5zM7,8v12h10V8z"),
    /** Text editing: a text cursor between two arrows. */
    EDIT("M11,4h2v16h-2zM8,4h8v2H8zM8,18h8v2H8zM2,12l3,-3v6zM22,12l-3,3V9z"),
    /** Settings: three sliders. */
    SETTINGS("M3,6h18v2H3zM3,11h18v2H3zM3,16h18v2H3zM6,4h3v6H6zM14,9h3v6h-3zM9,14h3v6H9z");

    public static final List<ToolType> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final String icon;

    ToolType(String icon) {
        this.icon = icon;
    }
}
