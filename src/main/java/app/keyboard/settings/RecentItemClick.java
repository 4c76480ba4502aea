/*
 * Captures every argument of one CounterRow call so Compose can rerun just that slider row with a
 * new composer. The key, default, range, labels and callback reach it unchanged.
 */
package app.keyboard.settings;

import app.settings.AppPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.ranges.IntRange;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * CounterRow's restart: composes the slider row again with the same arguments.
 */
public final class RecentItemClick implements Function2 {
    public final AppPrefs prefs;
    public final String key;
    public final int defaultValue;
    /**
     * CounterRow gets this range and defaultValue as stored; this class does not compare them.
     */
    public final IntRange range;
    public final String label;
    public final String suffix;
    public final Function0 onChange;
    public final int changed;

    public RecentItemClick(AppPrefs prefs, String key, int defaultValue, IntRange range, String label, String suffix,
            Function0 onChange, int changed) {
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
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Bit 1 is added to the saved flags, as in the other restarts, while the incoming
        // changedArg is only cast.
        SettingsScreensKt.CounterRow(this.prefs, this.key, this.defaultValue, this.range, this.label, this.suffix,
                this.onChange, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
