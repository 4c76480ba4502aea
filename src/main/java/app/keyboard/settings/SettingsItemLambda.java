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
     * The first int, the changed flags of the call being restarted, is ignored; only kind is kept.
     */
    public SettingsItemLambda(int changed, int kind, AppPrefs prefs, Function0 onChanged) {
        this.kind = kind;
        this.prefs = prefs;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                {
                    // The incoming int is only null-checked above; every section gets the fixed
                    // value from RecomposeScopeImplKt.updateChangedFlags(57) instead of it.
                    SettingsScreensKt.DisplaySection(prefs, onChanged, composer, RecomposeScopeImplKt.updateChangedFlags(57));
                    break;
                }
            case 1:
                {
                    SettingsScreensKt.TypingSection(prefs, onChanged, composer, RecomposeScopeImplKt.updateChangedFlags(57));
                    break;
                }
            case 2:
                {
                    SettingsScreensKt.ThemeSelector(prefs, onChanged, composer, RecomposeScopeImplKt.updateChangedFlags(57));
                    break;
                }
            case 3:
                {
                    SettingsScreensKt.PermissionSection(prefs, onChanged, composer, RecomposeScopeImplKt.updateChangedFlags(57));
                    break;
                }
            case 4:
                {
                    SettingsScreensKt.GeneralSection(prefs, onChanged, composer, RecomposeScopeImplKt.updateChangedFlags(57));
                    break;
                }
            case 5:
                {
                    SettingsScreensKt.PrefsSection(prefs, onChanged, composer, RecomposeScopeImplKt.updateChangedFlags(57));
                    break;
                }
            default:
                {
                    SettingsScreensKt.AdvancedSection(prefs, onChanged, composer, RecomposeScopeImplKt.updateChangedFlags(57));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
