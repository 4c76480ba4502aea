/*
 * Lists the settings pages in a fixed declaration order, each holding its display title.
 */
package app.keyboard.settings;

public enum SettingsPage {
    HOME("Vkey"),
    INPUT("Ki\u1ec3u g\u00f5 ti\u1ebfng Vi\u1ec7t"),
    SUGGEST("G\u1ee3i \u00fd & s\u1eeda l\u1ed7i"),
    KEYS("Ph\u00edm"),
    SIZE("K\u00edch th\u01b0\u1edbc & ch\u1ebf \u0111\u1ed9"),
    FEEDBACK("\u00c2m thanh & rung"),
    THEME("Giao di\u1ec7n"),
    SHORTCUT("G\u00f5 t\u1eaft");

    /**
     * Set once per constant at construction and never changed.
     */
    public final String title;

    SettingsPage(String title) {
        this.title = title;
    }
}
