package app.keyboard.settings;

import app.settings.AppPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SettingsSectionLambda implements Function2 {
    public final AppPrefs appPrefs;
    public final int refreshKey;
    public final Function1 onItemClick;

    /**
     * The last int, the changed flags of the call being restarted, is ignored.
     */
    public SettingsSectionLambda(AppPrefs appPrefs, int refreshKey, Function1 onItemClick, int changed) {
        this.appPrefs = appPrefs;
        this.refreshKey = refreshKey;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming int is only null-checked; InputMethodStatus always gets RecomposeScopeImplKt.updateChangedFlags(393).
        SettingsScreensKt.InputMethodStatus(appPrefs, refreshKey, onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(393));
        return Unit.INSTANCE;
    }
}
