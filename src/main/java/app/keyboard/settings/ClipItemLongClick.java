/*
 * Holds every argument of one SwitchPreference call so Compose can call invoke later with a new
 * composer and redraw just that switch row. Nothing here reads the preferences itself.
 */
package app.keyboard.settings;

import app.settings.AppPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * SwitchPreference's restart: composes the switch row again with the same arguments and defaults.
 */
public final class ClipItemLongClick implements Function2 {
    public final AppPrefs prefs;
    public final String key;
    public final boolean defaultValue;
    public final String title;
    public final String summary;
    public final Function0 onChange;
    public final int changed;
    /**
     * A second bit mask that is passed through as captured, unlike changed, which is rewritten on
     * each restart.
     */
    public final int defaults;

    public ClipItemLongClick(AppPrefs prefs, String key, boolean defaultValue, String title, String summary,
            Function0 onChange, int changed, int defaults) {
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
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // OR-ing 1 into the saved flags sets the bit that a composable hands to shouldExecute on
        // its own, as flags & 1 in MenuItemContent. The changedArg that Compose passes in is only
        // cast and its value is not used.
        SettingsScreensKt.SwitchPreference(this.prefs, this.key, this.defaultValue, this.title, this.summary,
                this.onChange, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
