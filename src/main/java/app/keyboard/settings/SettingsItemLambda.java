package app.keyboard.settings;

import app.settings.AppPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Renders one settings section picked by kind: 0 display, 1 typing, 2 theme selector, 3 permission,
 * 4 general, 5 prefs, any other value the advanced section.
 */
public final class SettingsItemLambda implements Function2 {
    public final int kind;
    public final AppPrefs prefs;
    public final Function0 onChanged;

    /**
     * The first int is ignored; only kind is kept.
     */
    public SettingsItemLambda(int i, int kind, AppPrefs prefs, Function0 onChanged) {
        this.kind = kind;
        this.prefs = prefs;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                {
                    // The incoming int is only null-checked above; every section gets the fixed
                    // value from RecomposeScopeImplKt.updateChangedFlags(57) instead of it.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(57);
                    SettingsScreensKt.DisplaySection(prefs, onChanged, composer, changed);
                    break;
                }
            case 1:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(57);
                    SettingsScreensKt.TypingSection(prefs, onChanged, composer, changed);
                    break;
                }
            case 2:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(57);
                    SettingsScreensKt.ThemeSelector(prefs, onChanged, composer, changed);
                    break;
                }
            case 3:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(57);
                    SettingsScreensKt.PermissionSection(prefs, onChanged, composer, changed);
                    break;
                }
            case 4:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(57);
                    SettingsScreensKt.GeneralSection(prefs, onChanged, composer, changed);
                    break;
                }
            case 5:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(57);
                    SettingsScreensKt.PrefsSection(prefs, onChanged, composer, changed);
                    break;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(57);
                    SettingsScreensKt.AdvancedSection(prefs, onChanged, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
