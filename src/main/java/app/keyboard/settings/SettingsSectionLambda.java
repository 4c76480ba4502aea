package app.keyboard.settings;

import app.settings.AppPrefs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SettingsSectionLambda implements d2.e_2 {
    public final AppPrefs section;
    public final int index;
    public final d2.c_2 content;

    /**
     * The last int is ignored.
     */
    public SettingsSectionLambda(AppPrefs section, int i, d2.c_2 content, int i2) {
        this.section = section;
        this.index = i;
        this.content = content;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming int is only null-checked; InputMethodStatus always gets RecomposeScopeImplKt.updateChangedFlags(393).
        int $changed = RecomposeScopeImplKt.updateChangedFlags(393);
        SettingsScreensKt.InputMethodStatus(section, index, content, composer, $changed);
        return Q1.p_2.a;
    }
}
