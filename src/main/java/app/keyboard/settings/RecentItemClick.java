package app.keyboard.settings;

import app.settings.AppPrefs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * CounterRow's restart: composes the slider row again with the same arguments.
 */
public final class RecentItemClick implements d2.e_2 {
    public final AppPrefs prefs;
    public final String key;
    public final int defaultValue;
    public final j2.d_2 range;
    public final String label;
    public final String suffix;
    public final d2.a_2 onChange;
    public final int changed;

    public RecentItemClick(AppPrefs prefs, String key, int defaultValue, j2.d_2 range, String label, String suffix,
            d2.a_2 onChange, int changed) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
        this.range = range;
        this.label = label;
        this.suffix = suffix;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        SettingsScreensKt.CounterRow(this.prefs, this.key, this.defaultValue, this.range, this.label, this.suffix,
                this.onChange, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Q1.p_2.a;
    }
}
