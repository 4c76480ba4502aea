package app.keyboard.settings;

import app.settings.AppPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SettingsSectionLambda implements Function2 {
    public final AppPrefs section;
    public final int index;
    public final Function1 content;

    /**
     * The last int is ignored.
     */
    public SettingsSectionLambda(AppPrefs section, int i, Function1 content, int i2) {
        this.section = section;
        this.index = i;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming int is only null-checked; InputMethodStatus always gets RecomposeScopeImplKt.updateChangedFlags(393).
        int $changed = RecomposeScopeImplKt.updateChangedFlags(393);
        SettingsScreensKt.InputMethodStatus(section, index, content, composer, $changed);
        return Unit.INSTANCE;
    }
}
