package app.keyboard.settings;

import app.settings.AppPrefs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * SwitchPreference's restart: composes the switch row again with the same arguments and defaults.
 */
public final class ClipItemLongClick implements d2.e_2 {
    public final AppPrefs prefs;
    public final String key;
    public final boolean defaultValue;
    public final String title;
    public final String summary;
    public final d2.a_2 onChange;
    public final int changed;
    public final int defaults;

    public ClipItemLongClick(AppPrefs prefs, String key, boolean defaultValue, String title, String summary,
            d2.a_2 onChange, int changed, int defaults) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
        this.title = title;
        this.summary = summary;
        this.onChange = onChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        SettingsScreensKt.SwitchPreference(this.prefs, this.key, this.defaultValue, this.title, this.summary,
                this.onChange, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Q1.p_2.a;
    }
}
